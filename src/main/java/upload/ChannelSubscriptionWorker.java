package upload;

import api.ProfileService;
import channels.ChannelRepository;

import javax.inject.Inject;

/**
 * Worker: sends a channel subscription to the server.
 * A plain class holding what it uses, injected by the app component: WorkManager is not in the build and nothing
 * schedules it.
 */
public class ChannelSubscriptionWorker {
    @Inject
    public ProfileService profileService;

    @Inject
    public ChannelRepository channelRepository;
}
