package providers;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own. The application sets it
 * when it is created.
 */
public final class ContextProvider {
    private static Context applicationContext;

    private ContextProvider() {
    }

    public static void init(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
