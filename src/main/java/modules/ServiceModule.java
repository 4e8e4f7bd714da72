/*
 * Builds the content submitter from the cache manager and event queue in the singleton component;
 * with no scope, each injection builds a new submitter.
 */
package modules;

import app.util.EventQueue;
import com.weldatra.advodroid.cache.CacheManager;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import submit.ContentSubmitter;

@Module
@InstallIn(SingletonComponent.class)
public class ServiceModule {
    @Provides
    public ContentSubmitter provideContentSubmitter(CacheManager cacheManager, EventQueue eventQueue) {
        return new ContentSubmitter(cacheManager, eventQueue);
    }
}
