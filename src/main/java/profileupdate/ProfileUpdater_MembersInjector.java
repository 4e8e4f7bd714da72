/*
 * Sets ProfileUpdater's repository field, typed as the ProfileRepository interface.
 */
package profileupdate;

import profile.ProfileRepository;

public final class ProfileUpdater_MembersInjector {
    public static void injectProfileRepository(ProfileUpdater instance, ProfileRepository profileRepository) {
        instance.profileRepository = profileRepository;
    }
}
