package profilesource;

import api.ProfileService;

/** The signed-in user's profile on the server. */
public class ProfileRemoteDataSource {
    private final ProfileService profileService;

    public ProfileRemoteDataSource(ProfileService profileService) {
        this.profileService = profileService;
    }
}
