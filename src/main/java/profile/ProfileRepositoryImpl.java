/*
 * Keeps the profile data source and the feed remote data source passed at construction in final
 * fields.
 */
package profile;

import qe.FeedRemoteDataSource;
import profilesource.ProfileDataSource;

public class ProfileRepositoryImpl implements ProfileRepository {
    private final ProfileDataSource profileDataSource;
    private final FeedRemoteDataSource feedRemoteDataSource;

    public ProfileRepositoryImpl(ProfileDataSource profileDataSource, FeedRemoteDataSource feedRemoteDataSource) {
        this.profileDataSource = profileDataSource;
        this.feedRemoteDataSource = feedRemoteDataSource;
    }
}
