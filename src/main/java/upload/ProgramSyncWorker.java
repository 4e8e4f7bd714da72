package upload;

import api.AdminService;
import app.feed.repository.FeedRepository;

import javax.inject.Inject;

/**
 * Worker: brings the program and its feed up to date from the server.
 * A plain class holding what it uses, injected by the app component: WorkManager is not in the build and nothing
 * schedules it.
 */
public class ProgramSyncWorker {
    @Inject
    public AdminService adminService;

    @Inject
    public FeedRepository feedRepository;
}
