package profile;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's profile.
 */
public class Advocate {
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
