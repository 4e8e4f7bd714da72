package app.ui.action;

import app.util.EventQueue;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Static setters that write dependencies straight into UserProfileFragment's fields. Each
 * signature string must name its field.
 */
@DaggerGenerated
@QualifierMetadata
public final class UserProfileFragmentMembersInjector implements MembersInjector<UserProfileFragment> {
	@InjectedFieldSignature("com.weldatra.advodroid.userprofile.fragments.UserProfileFragment.mEventQueue")
	public static void injectEventQueue(UserProfileFragment instance, EventQueue eventQueue) {
		// Only assigns the value: nothing is checked, and a later call replaces the earlier value.
		instance.mEventQueue = eventQueue;
	}

	@InjectedFieldSignature("com.weldatra.advodroid.userprofile.fragments.UserProfileFragment.mCacheManager")
	public static void injectCacheManager(UserProfileFragment instance, CacheManager cacheManager) {
		instance.mCacheManager = cacheManager;
	}
}
