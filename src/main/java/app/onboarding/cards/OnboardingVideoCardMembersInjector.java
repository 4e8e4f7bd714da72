/*
 * Dagger members injector for OnboardingVideoCardDataModel that fills its apiJobManagerHandler
 * field from a provider.
 */
package app.onboarding.cards;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jobs.ApiJobManagerHandler;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingVideoCardMembersInjector implements MembersInjector<OnboardingVideoCardDataModel> {
    private final Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider;

    public OnboardingVideoCardMembersInjector(Provider<ApiJobManagerHandler> mApiJobManagerHandlerProvider) {
        this.mApiJobManagerHandlerProvider = mApiJobManagerHandlerProvider;
    }

    @Override
    public void injectMembers(OnboardingVideoCardDataModel instance) {
        // Asks the provider for a handler on every call, then delegates to the static setter, so
        // other callers can also inject a known value directly.
        injectApiJobManagerHandler(instance, this.mApiJobManagerHandlerProvider.get());
    }

    @InjectedFieldSignature("com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel.mApiJobManagerHandler")
    public static void injectApiJobManagerHandler(OnboardingVideoCardDataModel instance, ApiJobManagerHandler apiJobManagerHandler) {
        // Writes the public field directly; no setter or check runs.
        instance.apiJobManagerHandler = apiJobManagerHandler;
    }
}
