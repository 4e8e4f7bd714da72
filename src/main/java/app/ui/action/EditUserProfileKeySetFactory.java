/*
 * Supplies the edit-profile view model's key string from the key module's provider, and
 * Preconditions rejects a null result before it is returned.
 */
package app.ui.action;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata @QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet") @DaggerGenerated public final class EditUserProfileKeySetFactory implements Factory<String> {
	/**
	 * Delegates to the static method, so both paths return the same value.
	 */
	@Override public String get() {
		return provideEditUserProfileViewModelKey();
	}

	public static String provideEditUserProfileViewModelKey() {
		return Preconditions.checkNotNullFromProvides(EditUserProfileViewModelKeyModule.provideEditUserProfileViewModelKey());
	}
}
