/*
 * Passes the given assistant repository implementation through the module's provider as the
 * AssistantRepository interface, rejecting a null result with NullPointerException.
 */
package modules;

import assistant.AssistantRepository;
import assistant.AssistantRepositoryImpl;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideAssistantRepositoryFactory {
    public static AssistantRepository provideAssistantRepository(NetworkModule instance, AssistantRepositoryImpl repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideAssistantRepository(repository));
    }
}
