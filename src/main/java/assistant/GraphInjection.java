package assistant;

import java.lang.reflect.Method;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import providers.ContextProvider;

/**
 * Injects an object through the graph's inject method for the nearest class of it that has one (as base.BaseActivity
 * does for activities): a fragment through its fragment component, anything else through the application component.
 */
public final class GraphInjection {
    private GraphInjection() {
    }

    public static void injectFromApplication(Object target) {
        inject(((GeneratedComponentManagerHolder) ContextProvider.getApplicationContext()).generatedComponent(), target);
    }

    public static void inject(Object component, Object target) {
        Method best = null;
        for (Method method : component.getClass().getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (method.getName().startsWith("inject") && params.length == 1 && params[0] != Object.class
                    && params[0].isInstance(target)
                    && (best == null || best.getParameterTypes()[0].isAssignableFrom(params[0]))) {
                best = method;
            }
        }
        if (best == null) throw new IllegalStateException("No inject method for " + target.getClass().getName());
        try {
            best.invoke(component, target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Injection failed for " + target.getClass().getName(), e);
        }
    }
}
