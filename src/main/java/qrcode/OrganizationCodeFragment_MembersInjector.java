/*
 * Static setter that assigns the cache manager to an OrganizationCodeFragment's public injected
 * field.
 */
package qrcode;

import caching.ProgramDataCacheManager;

public final class OrganizationCodeFragment_MembersInjector {
    public static void injectProgramDataCacheManager(OrganizationCodeFragment instance, ProgramDataCacheManager programDataCacheManager) {
        instance.programDataCacheManager = programDataCacheManager;
    }
}
