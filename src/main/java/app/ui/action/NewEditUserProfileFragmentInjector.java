/*
 * Entry point on the fragment component whose injectFragment fills NewEditUserProfileFragment's
 * injected fields; HiltFragmentBase casts its component to this type.
 */
package app.ui.action;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
		topLevelClass = NewEditUserProfileFragment.class
) @InstallIn(FragmentComponent.class) @GeneratedEntryPoint public interface NewEditUserProfileFragmentInjector {
	void injectFragment(NewEditUserProfileFragment fragment);
}
