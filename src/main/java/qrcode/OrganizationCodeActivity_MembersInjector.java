/*
 * Static setter that writes the cache manager into an OrganizationCodeActivity's
 * programDataCacheManager field, so that field must be reachable from this package.
 */
package qrcode;

import caching.ProgramDataCacheManager;
import com.weldatra.advodroid.qrcode.OrganizationCodeActivity;

public final class OrganizationCodeActivity_MembersInjector {
    public static void injectProgramDataCacheManager(OrganizationCodeActivity instance, ProgramDataCacheManager programDataCacheManager) {
        instance.programDataCacheManager = programDataCacheManager;
    }
}
