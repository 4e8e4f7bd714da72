/*
 * Gson fills the membership's ids from their snake_case keys, leaving each null when absent. The
 * welcome-video flag is a boxed Boolean, so it has three states: true, false, or null when the
 * server omits it. Its setter is the only one here and lets the app record the flag locally.
 */
package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;

/** The signed-in user's membership of a program. */
public class ProgramMembership {
    @SerializedName("id")
    private String id;

    @SerializedName("program_id")
    private String programId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("profile_id")
    private String profileId;

    @SerializedName("welcome_video_watched")
    private Boolean welcomeVideoWatched;

    public String getId() {
        return id;
    }

    public String getProgramId() {
        return programId;
    }

    public String getUserId() {
        return userId;
    }

    public String getProfileId() {
        return profileId;
    }

    public Boolean getWelcomeVideoWatched() {
        return welcomeVideoWatched;
    }

    public void setWelcomeVideoWatched(Boolean welcomeVideoWatched) {
        this.welcomeVideoWatched = welcomeVideoWatched;
    }
}
