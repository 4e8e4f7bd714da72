/*
 * A Hilt entry point installed in the singleton component. Objects that Hilt does not build itself
 * can reach the singleton graph through it and call one of these methods to have their injected
 * members set.
 */
package entrypoint;

import app.content.permissions.ContentStateChecker;
import app.onboarding.cards.OnboardingCard;
import app.onboarding.cards.OnboardingVideoCardDataModel;
import app.jobs.FeedCardActionJob;
import app.upload.FeedActionJob;
import app.upload.ImageUploadJob;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;
import settings.SettingsFragment;
import welrevia.WelreViaBottomSheet;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AppEntryPoint {
    /**
     * The names differ (inject, injectProgramDataHelper, injectMembers), but each void method
     * takes the one object whose members are to be filled.
     */
    void injectProgramDataHelper(ProgramDataHelper helper);

    void inject(ContentStateChecker checker);

    void inject(ImageUploadJob job);

    void inject(FeedActionJob job);

    void inject(FeedCardActionJob job);

    void inject(OnboardingCard card);

    void injectMembers(OnboardingVideoCardDataModel model);

    void inject(SettingsFragment fragment);

    void inject(WelreViaBottomSheet sheet);
}
