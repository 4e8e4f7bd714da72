/*
 * Passes the context and configuration cache to the module's analytics tracker provider and throws
 * NullPointerException if it returns null.
 */
package modules;

import analytics.AnalyticsTracker;
import android.content.Context;
import caching.ConfigurationCache;
import dagger.internal.Preconditions;

public final class DataModule_ProvideAnalyticsTrackerFactory {
    public static AnalyticsTracker provideAnalyticsTracker(DataModule instance, Context context, ConfigurationCache configurationCache) {
        return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracker(context, configurationCache));
    }
}
