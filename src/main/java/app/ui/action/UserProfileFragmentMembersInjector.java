/*
 * Static setters that each write one dependency straight into a field of a UserProfileFragment,
 * with each annotation recording which field the setter fills.
 */
package app.ui.action;

import analytics.AnalyticsTracker;

import app.util.EventQueue;

import bus.UiEventBus;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UserProfileFragmentMembersInjector {
	/**
	 * The signature string must keep matching the fragment field's name.
	 */
	@InjectedFieldSignature("com.weldatra.advodroid.userprofile.fragments.UserProfileFragment.eventQueue")
	public static void injectEventQueue(UserProfileFragment instance, EventQueue eventQueue) {
		// Assigns the argument as given; a null argument leaves the field null.
		instance.eventQueue = eventQueue;
	}

	@InjectedFieldSignature("com.weldatra.advodroid.userprofile.fragments.UserProfileFragment.cacheManager")
	public static void injectCacheManager(UserProfileFragment instance, CacheManager cacheManager) {
		// Overwrites any earlier value, so the last call wins.
		instance.cacheManager = cacheManager;
	}

	@InjectedFieldSignature("com.weldatra.advodroid.userprofile.fragments.UserProfileFragment.analyticsTracker")
	public static void injectAnalyticsTracker(UserProfileFragment instance, AnalyticsTracker analyticsTracker) {
		// Direct field write with no checks on the tracker passed in.
		instance.analyticsTracker = analyticsTracker;
	}

	@InjectedFieldSignature("com.weldatra.advodroid.userprofile.fragments.UserProfileFragment.uiEventBus")
	public static void injectUiEventBus(UserProfileFragment instance, UiEventBus uiEventBus) {
		// Same plain assignment, so the setters can run in any order.
		instance.uiEventBus = uiEventBus;
	}
}
