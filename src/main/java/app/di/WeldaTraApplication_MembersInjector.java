/*
 * Static setters that write each dependency straight into a field of a WeldaTraApplication, one
 * method per dependency. The fields are assigned directly from another package, so they must be
 * public. No method checks for null or depends on another having run first, so each can be called
 * alone and in any order.
 */
package app.di;

import app.program.data.ContentRepository;
import browser.BrowserLauncher;
import caching.ProfileCache;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import network.ServiceFactory;

public final class WeldaTraApplication_MembersInjector {
    public static void injectCacheManager(WeldaTraApplication instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectApplicationDataBase(WeldaTraApplication instance, ApplicationDataBase applicationDataBase) {
        instance.dataBase = applicationDataBase;
    }

    public static void injectBrowserLauncher(WeldaTraApplication instance, BrowserLauncher browserLauncher) {
        instance.browserLauncher = browserLauncher;
    }

    public static void injectServiceFactory(WeldaTraApplication instance, ServiceFactory serviceFactory) {
        instance.serviceFactory = serviceFactory;
    }

    public static void injectProfileCache(WeldaTraApplication instance, ProfileCache profileCache) {
        instance.profileCache = profileCache;
    }

    public static void injectProgramsRepository(WeldaTraApplication instance, ContentRepository contentRepository) {
        // The ContentRepository goes into the field named settings, not into one named after the
        // repository or the method.
        instance.settings = contentRepository;
    }
}
