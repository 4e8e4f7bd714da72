package app.ui.action;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the fragment component whose injectUserProfileFragment fills UserProfileFragment's injected
 * fields.
 */
@OriginatingElement(
		topLevelClass = UserProfileFragment.class
) @InstallIn(FragmentComponent.class) @GeneratedEntryPoint public interface HiltFragmentInjector {
	void injectUserProfileFragment(UserProfileFragment fragment);
}
