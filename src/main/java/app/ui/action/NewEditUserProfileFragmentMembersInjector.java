/*
 * Static setters that each write one dependency straight into the matching field of a
 * NewEditUserProfileFragment, with the annotation on each recording the field name it fills.
 */
package app.ui.action;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import network.ErrorHandler;

import jobs.ApiJobManagerHandler;

@DaggerGenerated
@QualifierMetadata
public final class NewEditUserProfileFragmentMembersInjector {
	/**
	 * The signature string names the target field, so it must change if that field is renamed.
	 */
	@InjectedFieldSignature("com.weldatra.advodroid.userprofile.fragments.NewEditUserProfileFragment.errorHandler")
	public static void injectErrorHandler(NewEditUserProfileFragment instance, ErrorHandler errorHandler) {
		// Assigns the argument as given; a null argument leaves the field null.
		instance.errorHandler = errorHandler;
	}

	@InjectedFieldSignature("com.weldatra.advodroid.userprofile.fragments.NewEditUserProfileFragment.mApiJobManagerHandler")
	public static void injectApiJobManagerHandler(NewEditUserProfileFragment instance,
	                                              ApiJobManagerHandler apiJobManagerHandler) {
		// Overwrites any earlier value, so calling it twice keeps the last handler.
		instance.mApiJobManagerHandler = apiJobManagerHandler;
	}

	@InjectedFieldSignature("com.weldatra.advodroid.userprofile.fragments.NewEditUserProfileFragment.mCacheManager")
	public static void injectCacheManager(NewEditUserProfileFragment instance, CacheManager cacheManager) {
		// Direct field write with no checks on the passed cache manager.
		instance.mCacheManager = cacheManager;
	}
}
