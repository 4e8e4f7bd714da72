/*
 * Calls the module's scheduler provider, rejecting a null result with a NullPointerException.
 */
package modules;

import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

public final class ActivityRetainedModule_ProvideSchedulerFactory {
    public static Scheduler provideScheduler(ActivityRetainedModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideScheduler());
    }
}
