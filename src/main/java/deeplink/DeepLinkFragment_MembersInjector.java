/*
 * Static setters that each assign one dependency to the matching public field of a
 * DeepLinkFragment. They write the fields directly, so those fields cannot be private.
 */
package deeplink;

import analytics.AnalyticsTracker;
import api.AdminService;
import api.FeedService;
import app.program.data.ContentRepository;
import caching.ProgramDataCacheManager;

public final class DeepLinkFragment_MembersInjector {
    public static void injectFeedService(DeepLinkFragment instance, FeedService feedService) {
        instance.feedService = feedService;
    }

    public static void injectAnalyticsTracker(DeepLinkFragment instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectProgramDataCacheManager(DeepLinkFragment instance, ProgramDataCacheManager programDataCacheManager) {
        instance.programDataCacheManager = programDataCacheManager;
    }

    public static void injectAdminService(DeepLinkFragment instance, AdminService adminService) {
        instance.adminService = adminService;
    }

    /**
     * The ContentRepository is stored in the field named programsRepository.
     */
    public static void injectProgramsRepository(DeepLinkFragment instance, ContentRepository contentRepository) {
        instance.programsRepository = contentRepository;
    }
}
