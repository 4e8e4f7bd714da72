/*
 * Static setters that assign each dependency to the matching public field of a
 * ProfileDetailsFragment; until they run, those fields are null.
 */
package action;

import app.util.EventQueue;
import com.weldatra.advodroid.cache.CacheManager;

public final class ProfileDetailsFragment_MembersInjector {
    public static void injectCacheManager(ProfileDetailsFragment instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectEventQueue(ProfileDetailsFragment instance, EventQueue eventQueue) {
        instance.eventQueue = eventQueue;
    }
}
