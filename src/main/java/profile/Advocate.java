/*
 * Gson fills each private field from the JSON key named in its SerializedName, and only getters
 * are exposed. A missing key leaves an object field null; a missing hidden flag reads false.
 */
package profile;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.List;

/**
 * The signed-in user's profile.
 */
public class Advocate {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    @SerializedName("settings")
    private Settings settings;

    /**
     * Parsed as Feed objects; null rather than empty when the key is absent.
     */
    @SerializedName("recent_activity")
    private List<Feed> recentActivity;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public Settings getSettings() {
        return settings;
    }

    public List<Feed> getRecentActivity() {
        return recentActivity;
    }

    /** The user's profile settings. */
    public static class Settings {
        @SerializedName("hidden")
        private boolean hidden;

        public boolean isHidden() {
            return hidden;
        }
    }
}
