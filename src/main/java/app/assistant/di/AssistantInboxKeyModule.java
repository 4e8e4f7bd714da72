/*
 * Adds one string to Hilt's HiltViewModelMap key set in the activity-retained component, which
 * lists the inbox view model as one Hilt may build.
 */
package app.assistant.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class AssistantInboxKeyModule {

    private AssistantInboxKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideAssistantInboxKey() {
        // Matches the StringKey used in AssistantInboxViewModelModule.
        return "com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel";
    }
}
