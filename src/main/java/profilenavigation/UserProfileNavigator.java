/*
 * Holds two public fields, cacheManager and eventQueue, set by
 * UserProfileNavigator_MembersInjector.
 */
package profilenavigation;

import app.util.EventQueue;

import com.weldatra.advodroid.cache.CacheManager;

import javax.inject.Inject;

/** Opens users' profiles. */
public class UserProfileNavigator {
    @Inject
    public CacheManager cacheManager;
    @Inject
    public EventQueue eventQueue;
}
