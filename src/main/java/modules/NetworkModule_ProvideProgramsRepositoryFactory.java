/*
 * Returns the ProgramRepositoryImpl as the ContentRepository through the module's provider,
 * throwing NullPointerException when that result is null.
 */
package modules;

import app.program.data.ContentRepository;
import app.program.data.ProgramRepositoryImpl;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideProgramsRepositoryFactory {
    public static ContentRepository provideProgramsRepository(NetworkModule instance, ProgramRepositoryImpl repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideProgramsRepository(repository));
    }
}
