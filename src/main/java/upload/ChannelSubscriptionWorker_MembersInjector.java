/*
 * Assigns a ChannelSubscriptionWorker's profile service and channel repository fields; each static
 * method writes only its own field.
 */
package upload;

import api.ProfileService;
import channels.ChannelRepository;

public final class ChannelSubscriptionWorker_MembersInjector {
    public static void injectProfileService(ChannelSubscriptionWorker instance, ProfileService profileService) {
        instance.profileService = profileService;
    }

    public static void injectChannelRepository(ChannelSubscriptionWorker instance, ChannelRepository channelRepository) {
        instance.channelRepository = channelRepository;
    }
}
