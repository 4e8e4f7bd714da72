/*
 * Adds the user-profile view model's class name to Hilt's view-model key set in the
 * activity-retained component, matching the map key bound in the binding module.
 */
package app.ui.action;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module @InstallIn(ActivityRetainedComponent.class) public final class UserProfileViewModelKeyModule {
	@Provides @IntoSet @HiltViewModelMap.KeySet public static String provideUserProfileViewModelKey() {
		return "com.weldatra.advodroid.userprofile.fragments.UserProfileViewModel";
	}

	private UserProfileViewModelKeyModule() {}
}
