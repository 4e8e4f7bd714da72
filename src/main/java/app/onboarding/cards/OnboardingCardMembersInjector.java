/*
 * Dagger members injector for OnboardingCard. injectMembers hands the instance to the
 * application's entry point for field injection, and the two static methods assign apiJobManager
 * and feedRepository directly. OnboardingCard's constructor calls the same entry point itself.
 */
package app.onboarding.cards;

import app.feed.repository.FeedRepository;
import com.weldatra.advodroid.WeldaTraApplication;
import jobs.ApiJobManagerHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OnboardingCardMembersInjector implements MembersInjector<OnboardingCard> {
  @Override
  public void injectMembers(OnboardingCard instance) {
    WeldaTraApplication.getEntryPoint().inject(instance);
  }

  @InjectedFieldSignature("com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel.mApiJobManagerHandler")
  public static void injectApiJobManager(OnboardingCard instance, ApiJobManagerHandler apiJobManager) {
    instance.apiJobManager = apiJobManager;
  }

  @InjectedFieldSignature("com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel.mFeedRepository")
  public static void injectFeedRepository(OnboardingCard instance, FeedRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }
}
