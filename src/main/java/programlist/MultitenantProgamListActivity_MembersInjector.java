/*
 * Assigns MultitenantProgamListActivity's six injected fields, one static method per field. Each
 * is a plain assignment that depends on no other field, so the setters can run in any order, but
 * all must finish before the activity reads them.
 */
package programlist;

import analytics.AnalyticsTracker;
import api.AdminService;
import app.program.data.ProgramRepositoryImpl;
import app.util.EventQueue;
import bus.UiEventBus;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;

public final class MultitenantProgamListActivity_MembersInjector {
    public static void injectAdminService(MultitenantProgamListActivity instance, AdminService adminService) {
        instance.adminService = adminService;
    }

    public static void injectAnalyticsTracker(MultitenantProgamListActivity instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    /**
     * Takes the concrete ProgramRepositoryImpl rather than an interface type.
     */
    public static void injectProgramRepositoryImpl(MultitenantProgamListActivity instance, ProgramRepositoryImpl programRepositoryImpl) {
        instance.programRepositoryImpl = programRepositoryImpl;
    }

    public static void injectUiEventBus(MultitenantProgamListActivity instance, UiEventBus uiEventBus) {
        instance.uiEventBus = uiEventBus;
    }

    public static void injectEventQueue(MultitenantProgamListActivity instance, EventQueue eventQueue) {
        instance.eventQueue = eventQueue;
    }

    public static void injectCacheManager(MultitenantProgamListActivity instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
