/*
 * Adds AssistantExploreViewModel's fully qualified class name to Hilt's set of ViewModel keys at
 * activity-retained scope, which marks it as a Hilt-injected ViewModel; the string must equal the
 * map key in AssistantExploreViewModelModule.
 */
package app.hilt.injection;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class AssistantExploreViewModelKeyModule
{
    private AssistantExploreViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
        return "com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel";
    }
}
