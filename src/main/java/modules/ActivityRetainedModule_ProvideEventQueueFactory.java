/*
 * Calls the module's provider for an EventQueue and throws NullPointerException if it returns
 * null.
 */
package modules;

import app.util.EventQueue;
import dagger.internal.Preconditions;

public final class ActivityRetainedModule_ProvideEventQueueFactory {
    public static EventQueue provideEventQueue(ActivityRetainedModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideEventQueue());
    }
}
