/*
 * Calls the module to build the cache Room database from the given context; a null result throws
 * NullPointerException instead of returning.
 */
package modules;

import android.content.Context;
import com.weldatra.advodroid.cache.CacheApplicationDataBase;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideCacheApplicationDataBaseFactory {
    public static CacheApplicationDataBase provideCacheApplicationDataBase(NetworkModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideCacheApplicationDataBase(context));
    }
}
