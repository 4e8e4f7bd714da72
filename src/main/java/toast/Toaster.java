/*
 * Shows Android toasts by resource id or by string. The many method names all funnel into two
 * makeText calls, and the single-argument forms use the application context with a short duration.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

import providers.ContextProvider;

public final class Toaster {
    private Toaster() {
    }

    /**
     * duration is passed straight to makeText, so it is expected to be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static void show(Context context, int messageRes, int duration) {
        Toast.makeText(context, messageRes, duration).show();
    }

    public static void showToast(Context context, int messageRes, int duration) {
        show(context, messageRes, duration);
    }

    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void showMessageRes(Context context, int messageRes, int duration) {
        show(context, messageRes, duration);
    }

    public static void showMessage(Context context, String message, int duration) {
        showToast(context, message, duration);
    }

    /** A short toast through the application context. */
    public static void showToast(int messageRes) {
        // Uses the application context, so callers need no activity of their own.
        show(ContextProvider.getApplicationContext(), messageRes, Toast.LENGTH_SHORT);
    }

    public static void show(int messageRes) {
        showToast(messageRes);
    }

    public static void showMessage(int messageRes) {
        showToast(messageRes);
    }

    public static void showError(int messageRes) {
        showToast(messageRes);
    }

    public static void showErrorToast(int messageRes) {
        showToast(messageRes);
    }
}
