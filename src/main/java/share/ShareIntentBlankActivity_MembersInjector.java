/*
 * Sets the share activity's profileService field directly to the given service, including null.
 */
package share;

import api.ProfileService;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;

public final class ShareIntentBlankActivity_MembersInjector {
    public static void injectProfileService(ShareIntentBlankActivity instance, ProfileService profileService) {
        instance.profileService = profileService;
    }
}
