/*
 * Supplies the inbox view model key string as a Dagger Factory. Both get and the static
 * provideAssistantInboxKey read the string from AssistantInboxKeyModule and fail on a null result.
 */
package app.assistant.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AssistantInboxKeyFactory implements Factory<String> {
    @Override
    public String get() {
        return provideAssistantInboxKey();
    }

    public static String provideAssistantInboxKey() {
        return Preconditions.checkNotNullFromProvides(AssistantInboxKeyModule.provideAssistantInboxKey());
    }
}
