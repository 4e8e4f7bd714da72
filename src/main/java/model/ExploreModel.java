/*
 * Holds one explore card: its channel, a type string and a profile id, with serialized names for
 * the channel's following flag and follower count.
 */
package model;

import com.google.gson.annotations.SerializedName;

/** One channel card of the explore grid. */
public class ExploreModel {
    /**
     * getChannel returns this same object, not a copy, so changes made through its setters reach
     * this card.
     */
    private Channel channel;
    private String type;
    private String profileId;

    public ExploreModel(Channel channel, String type, String profileId) {
        this.channel = channel;
        this.type = type;
        this.profileId = profileId;
    }

    public Channel getChannel() {
        return channel;
    }

    public String getType() {
        return type;
    }

    public String getProfileId() {
        return profileId;
    }

    /**
     * Writes straight into the held channel, so every holder of that Channel object sees the new
     * count; a null channel throws NullPointerException.
     */
    public void updateFollowerCount(int followerCount) {
        channel.followerCount = followerCount;
    }

    public static class Channel {
        private String id;
        private String name;
        /**
         * Gson reads and writes this field under the JSON key following rather than under its Java
         * name.
         */
        @SerializedName("following")
        private boolean followingChannel;
        @SerializedName("follower_count")
        private int followerCount;

        public Channel(String id, String name, boolean followingChannel, int followerCount) {
            this.id = id;
            this.name = name;
            this.followingChannel = followingChannel;
            this.followerCount = followerCount;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isFollowingChannel() {
            return followingChannel;
        }

        public void setFollowingChannel(boolean followingChannel) {
            this.followingChannel = followingChannel;
        }

        public int getFollowerCount() {
            return followerCount;
        }

        public void setFollowerCount(int followerCount) {
            this.followerCount = followerCount;
        }
    }
}
