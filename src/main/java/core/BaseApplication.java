/*
 * Gives the application a Hilt component manager whose supplier builds the Dagger AppComponent
 * with this application as its context, and exposes that component through a static getter.
 * onCreate initialises the context provider and the session, stores the component, injects the
 * application and only then calls super.onCreate.
 */
package core;

import android.app.Application;

import app.di.AppComponent;
import app.di.DaggerAppComponent;

import com.weldatra.advodroid.WeldaTraApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Plays the part of Hilt's generated application base: owns the application component and injects
 * the application before the subclass's onCreate body runs.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * Null until onCreate sets it, and getAppComponent returns it as it is.
     */
    private static AppComponent appComponent;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> DaggerAppComponent.builder().applicationContextModule(new ApplicationContextModule(this)).build());

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        providers.ContextProvider.init(this);
        app.di.AppSession.init(this);
        appComponent = (AppComponent) generatedComponent();
        // The cast requires the running application to be a WeldaTraApplication; otherwise it
        // throws a ClassCastException.
        appComponent.injectWeldaTraApplication((WeldaTraApplication) this);
        super.onCreate();
    }
}
