/*
 * Passes the cache manager and event queue to the module's content submitter provider and throws
 * NullPointerException if it returns null.
 */
package modules;

import app.util.EventQueue;
import com.weldatra.advodroid.cache.CacheManager;
import dagger.internal.Preconditions;
import submit.ContentSubmitter;

public final class ServiceModule_ProvideContentSubmitterFactory {
    public static ContentSubmitter provideContentSubmitter(ServiceModule instance, CacheManager cacheManager, EventQueue eventQueue) {
        return Preconditions.checkNotNullFromProvides(instance.provideContentSubmitter(cacheManager, eventQueue));
    }
}
