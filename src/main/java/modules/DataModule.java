/*
 * Binds each API service interface to the object ServiceFactory.create builds for that interface's
 * class, and builds the analytics tracker from the context and configuration cache. No provider
 * has a scope, so each injection asks the factory again and gets a new tracker; a new service
 * interface needs its own provider here to be injectable.
 */
package modules;

import analytics.AnalyticsTracker;
import android.content.Context;
import api.AdminService;
import api.AssetService;
import api.AuthService;
import api.ContentService;
import api.FeedService;
import api.ProfileService;
import api.SubmissionService;
import caching.ConfigurationCache;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import network.ServiceFactory;

@Module
@InstallIn(SingletonComponent.class)
public class DataModule {
    @Provides
    public AdminService provideAdminService(ServiceFactory serviceFactory) {
        // Passing the interface class lets one factory method serve every service in this module.
        return serviceFactory.create(AdminService.class);
    }

    @Provides
    public AssetService provideAssetService(ServiceFactory serviceFactory) {
        return serviceFactory.create(AssetService.class);
    }

    @Provides
    public AuthService provideAuthService(ServiceFactory serviceFactory) {
        return serviceFactory.create(AuthService.class);
    }

    @Provides
    public ContentService provideContentService(ServiceFactory serviceFactory) {
        return serviceFactory.create(ContentService.class);
    }

    @Provides
    public FeedService provideFeedService(ServiceFactory serviceFactory) {
        return serviceFactory.create(FeedService.class);
    }

    @Provides
    public ProfileService provideProfileService(ServiceFactory serviceFactory) {
        return serviceFactory.create(ProfileService.class);
    }

    @Provides
    public SubmissionService provideSubmissionService(ServiceFactory serviceFactory) {
        return serviceFactory.create(SubmissionService.class);
    }

    @Provides
    public AnalyticsTracker provideAnalyticsTracker(Context context, ConfigurationCache configurationCache) {
        // Created directly with new, so every injection point gets its own tracker.
        return new AnalyticsTracker(context, configurationCache);
    }
}
