/*
 * Sets the cache manager on an AuthorizationActivity by writing its field directly; nothing else
 * is stored.
 */
package authorization;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;

public final class AuthorizationActivity_MembersInjector {
    public static void injectCacheManager(AuthorizationActivity instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
