/*
 * Gson model of reactions: a ReactionInfo with the total, plus a list of Reaction entries. Each
 * entry carries an id and the reacting user's avatar info, which is a user id, a name and an
 * avatar URL.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Who reacted to a post, and how many in all. */
public class ReactionsResponse {
    @SerializedName("reaction_info")
    private ReactionInfo reactionInfo;

    /**
     * The list is null, not empty, when the server leaves it out.
     */
    @SerializedName("reactions")
    private List<Reaction> reactions;

    public ReactionInfo getReactionInfo() {
        return reactionInfo;
    }

    public List<Reaction> getReactions() {
        return reactions;
    }

    public static class ReactionInfo {
        /**
         * The total is a separate server value, not the size of reactions, and it is 0 when
         * absent.
         */
        @SerializedName("total")
        private int total;

        public int getTotal() {
            return total;
        }
    }

    public static class Reaction {
        @SerializedName("id")
        private String id;

        /**
         * This nested object is null when absent, so check it before reading the name or the
         * avatar.
         */
        @SerializedName("user_avatar_info")
        private UserAvatarInfo userAvatarInfo;

        public String getId() {
            return id;
        }

        public UserAvatarInfo getUserAvatarInfo() {
            return userAvatarInfo;
        }
    }

    public static class UserAvatarInfo {
        @SerializedName("user_id")
        private String userId;

        @SerializedName("name")
        private String name;

        @SerializedName("avatar_url")
        private String avatarUrl;

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }
    }
}
