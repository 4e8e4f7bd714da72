package profileupdate;

import javax.inject.Inject;

import profile.ProfileRepository;

/** Writes changes of the signed-in user's profile. */
public class ProfileUpdater {
    @Inject
    public ProfileRepository profileRepository;
}
