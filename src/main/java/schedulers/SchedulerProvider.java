/*
 * Hands out RxJava's shared I/O scheduler through a static method; the class has no instances.
 */
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerProvider {
    private SchedulerProvider() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }
}
