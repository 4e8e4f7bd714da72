package profilesource;

import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

/** The signed-in user's profile: stored on the device, refreshed from the server. */
public class ProfileDataSource {
    private final ApplicationDataBase dataBase;
    private final ProfileRemoteDataSource remoteDataSource;

    public ProfileDataSource(ApplicationDataBase dataBase, ProfileRemoteDataSource remoteDataSource) {
        this.dataBase = dataBase;
        this.remoteDataSource = remoteDataSource;
    }
}
