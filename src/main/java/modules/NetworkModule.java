/*
 * Provides the two Room databases and binds repository interfaces to their implementations for the
 * singleton component. Repository providers pass the injected implementation through unchanged, so
 * the implementation's own injection decides how it is built. FeedActionRepository resolves
 * through FeedRepository to FeedRepositoryImpl, so both interfaces get the same kind of object.
 */
package modules;

import android.content.Context;
import androidx.room.Room;
import app.feed.repository.FeedActionRepository;
import app.feed.repository.FeedRepository;
import app.feed.repository.FeedRepositoryImpl;
import app.program.data.ContentRepository;
import app.program.data.ProgramRepositoryImpl;
import assistant.AssistantRepository;
import assistant.AssistantRepositoryImpl;
import browser.BrowserLauncher;
import channels.ChannelRepository;
import channels.ChannelRepositoryImpl;
import com.weldatra.advodroid.cache.CacheApplicationDataBase;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;
import configuration.ConfigurationRepository;
import configuration.ConfigurationRepositoryImpl;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import profile.ProfileRepository;
import profile.ProfileRepositoryImpl;
import restriction.RestrictionHandler;

@Module
@InstallIn(SingletonComponent.class)
public class NetworkModule {
    @Provides
    public ApplicationDataBase provideApplicationDataBase(Context context) {
        // Builds a new database object on the file weldatra.db each time this is injected, as the
        // provider has no scope; renaming the file opens a different database file that starts
        // empty.
        return Room.databaseBuilder(context, ApplicationDataBase.class, "weldatra.db").build();
    }

    @Provides
    public CacheApplicationDataBase provideCacheApplicationDataBase(Context context) {
        // Works the same way on weldatra_cache.db, keeping cached data in a file apart from the
        // main database.
        return Room.databaseBuilder(context, CacheApplicationDataBase.class, "weldatra_cache.db").build();
    }

    @Provides
    public AssistantRepository provideAssistantRepository(AssistantRepositoryImpl repository) {
        return repository;
    }

    @Provides
    public ChannelRepository provideChannelRepository(ChannelRepositoryImpl repository) {
        return repository;
    }

    @Provides
    public ConfigurationRepository provideConfigurationRepository(ConfigurationRepositoryImpl repository) {
        return repository;
    }

    @Provides
    public FeedRepository provideFeedRepository(FeedRepositoryImpl repository) {
        return repository;
    }

    @Provides
    public FeedActionRepository provideFeedActionRepository(FeedRepository repository) {
        // A FeedRepository is returned as a FeedActionRepository, so FeedRepository must extend
        // that interface for this to compile.
        return repository;
    }

    @Provides
    public ProfileRepository provideProfileRepository(ProfileRepositoryImpl repository) {
        return repository;
    }

    @Provides
    public ContentRepository provideProgramsRepository(ProgramRepositoryImpl repository) {
        return repository;
    }

    @Provides
    public BrowserLauncher provideBrowserLauncher() {
        return new BrowserLauncher();
    }

    @Provides
    public RestrictionHandler provideRestrictionHandler() {
        return new RestrictionHandler();
    }
}
