/*
 * Binds EditUserProfileViewModel into Hilt's view-model map in the view-model component, keyed by
 * its fully qualified class name, so Hilt's default factory can build it by that key.
 */
package app.ui.action;

import androidx.lifecycle.ViewModel;

import com.weldatra.advodroid.userprofile.fragments.EditUserProfileViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module @InstallIn(ViewModelComponent.class) public abstract class EditUserProfileViewModelBindingModule {
	/**
	 * The key string must equal the one contributed by EditUserProfileViewModelKeyModule for the
	 * two to be matched.
	 */
	@Binds @IntoMap @StringKey("com.weldatra.advodroid.userprofile.fragments.EditUserProfileViewModel") @HiltViewModelMap public abstract ViewModel bindEditUserProfileViewModel(
			EditUserProfileViewModel vm);

	private EditUserProfileViewModelBindingModule() {}
}
