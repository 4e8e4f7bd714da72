/*
 * Gets a new RestrictionHandler from the module's provider, throwing NullPointerException if it
 * returns null.
 */
package modules;

import dagger.internal.Preconditions;
import restriction.RestrictionHandler;

public final class NetworkModule_ProvideRestrictionHandlerFactory {
    public static RestrictionHandler provideRestrictionHandler(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRestrictionHandler());
    }
}
