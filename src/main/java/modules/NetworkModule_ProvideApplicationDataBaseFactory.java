/*
 * Calls the module to build the main Room database from the given context, throwing
 * NullPointerException if it returns null.
 */
package modules;

import android.content.Context;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideApplicationDataBaseFactory {
    public static ApplicationDataBase provideApplicationDataBase(NetworkModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideApplicationDataBase(context));
    }
}
