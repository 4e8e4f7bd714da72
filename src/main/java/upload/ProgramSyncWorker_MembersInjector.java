/*
 * Static setters that write an admin service and a feed repository into an existing
 * ProgramSyncWorker's public fields, one field per call.
 */
package upload;

import api.AdminService;
import app.feed.repository.FeedRepository;

public final class ProgramSyncWorker_MembersInjector {
    public static void injectAdminService(ProgramSyncWorker instance, AdminService adminService) {
        instance.adminService = adminService;
    }

    public static void injectFeedRepository(ProgramSyncWorker instance, FeedRepository feedRepository) {
        instance.feedRepository = feedRepository;
    }
}
