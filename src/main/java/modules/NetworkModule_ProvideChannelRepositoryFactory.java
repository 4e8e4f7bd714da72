/*
 * Returns the given channel repository implementation as ChannelRepository through the module,
 * throwing NullPointerException if that is null.
 */
package modules;

import channels.ChannelRepository;
import channels.ChannelRepositoryImpl;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideChannelRepositoryFactory {
    public static ChannelRepository provideChannelRepository(NetworkModule instance, ChannelRepositoryImpl repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideChannelRepository(repository));
    }
}
