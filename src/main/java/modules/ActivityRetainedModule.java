/*
 * Supplies activity-retained bindings: an EventQueue and the Android main-thread scheduler.
 * Neither provider has a scope, so each injection gets a new EventQueue.
 */
package modules;

import app.util.EventQueue;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Module
@InstallIn(ActivityRetainedComponent.class)
public class ActivityRetainedModule {
    @Provides
    public EventQueue provideEventQueue() {
        return new EventQueue();
    }

    @Provides
    public Scheduler provideScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
