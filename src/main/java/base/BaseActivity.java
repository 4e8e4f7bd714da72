/*
 * Subclass activities get their dependencies with no setup of their own. The component manager is
 * created on first use and then reused. onCreate injects before the superclass runs. View models
 * are built through Hilt's factory, with the superclass factory as the fallback.
 */
package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Method;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Plays the part of Hilt's generated activity base: owns the activity component, injects the
 * activity once in onCreate through the component's inject method for the nearest class that has
 * one, and builds view models through the graph.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Created lazily on the first call to componentManager and kept for the activity's lifetime.
     */
    private ActivityComponentManager componentManager;
    private boolean injected = false;

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // The flag is set before the lookup, so a second call returns at once, even when the first
        // attempt failed or found no method.
        if (injected) return;
        injected = true;
        Object component = generatedComponent();
        Method best = null;
        for (Method method : component.getClass().getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            // Keeps the most specific match: a candidate replaces best only when its parameter is
            // a subtype of best's. For a LoginActivity with inject(BaseActivity) and
            // inject(LoginActivity), the LoginActivity method wins in either order. Object
            // parameters are skipped.
            if (method.getName().startsWith("inject") && params.length == 1 && params[0] != Object.class
                    && params[0].isInstance(this)
                    && (best == null || best.getParameterTypes()[0].isAssignableFrom(params[0]))) {
                best = method;
            }
        }
        // With no matching method, the activity stays uninjected and no error is raised.
        if (best == null) return;
        try {
            best.invoke(component, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Injection failed for " + getClass().getName(), e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fields are injected before super.onCreate, so they are set before any code the
        // superclass runs during creation.
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
