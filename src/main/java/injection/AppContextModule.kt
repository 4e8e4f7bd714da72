/*
 * Binds the Hilt application-qualified Context to plain Context in the singleton component, so
 * unqualified Context injections receive the application context.
 */
package injection

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
interface AppContextModule {

    @Binds
    fun bindContext(@ApplicationContext context: Context): Context
}
