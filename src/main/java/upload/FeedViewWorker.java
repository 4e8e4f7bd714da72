package upload;

import api.FeedService;

import javax.inject.Inject;

/**
 * Worker: reports a feed item viewed.
 * A plain class holding what it uses, injected by the app component: WorkManager is not in the build and nothing
 * schedules it.
 */
public class FeedViewWorker {
    @Inject
    public FeedService feedService;
}
