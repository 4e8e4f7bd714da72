/*
 * Direct setters for UserProfileNavigator's two public injected fields, one static method per
 * field; each overwrites any earlier value.
 */
package profilenavigation;

import app.util.EventQueue;
import com.weldatra.advodroid.cache.CacheManager;

public final class UserProfileNavigator_MembersInjector {
    public static void injectCacheManager(UserProfileNavigator instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectEventQueue(UserProfileNavigator instance, EventQueue eventQueue) {
        instance.eventQueue = eventQueue;
    }
}
