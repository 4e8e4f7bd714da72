/*
 * Returns the given profile repository implementation as ProfileRepository through the module,
 * rejecting a null result with NullPointerException.
 */
package modules;

import dagger.internal.Preconditions;
import profile.ProfileRepository;
import profile.ProfileRepositoryImpl;

public final class NetworkModule_ProvideProfileRepositoryFactory {
    public static ProfileRepository provideProfileRepository(NetworkModule instance, ProfileRepositoryImpl repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(repository));
    }
}
