/*
 * Static helpers for views and windows: tinting and setting backgrounds, showing and hiding the
 * soft keyboard through the InputMethodManager, padding views by the system bar insets, and
 * setting the status and navigation bar colours. The loading and network error helpers hand off to
 * UiUtils. The class keeps no state other than the button corner size.
 */
package com.weldatra.advodroid.util.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.core.graphics.Insets;
import androidx.core.util.Consumer;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import host.ActivityHost;

public final class UIUtil {
    /**
     * In dp; createButtonBackground converts it to pixels.
     */
    private static final float BUTTON_CORNER_DP = 4f;

    private UIUtil() {
    }

    public static void tintDrawable(Drawable drawable, int color) {
        if (drawable != null) {
            drawable.setTint(color);
        }
    }

    /** A rounded solid background in the given color for buttons. */
    public static Drawable createButtonBackground(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        // Converted with the system display density, so at density 2.0 the radius is 4 × 2.0 = 8
        // px.
        background.setCornerRadius(BUTTON_CORNER_DP * Resources.getSystem().getDisplayMetrics().density);
        return background;
    }

    /** Sets the drawable as the view's background, tinted first when a tint is given, then runs onSet if given. */
    public static void setViewBackground(View view, Drawable drawable, Integer tint, Runnable onSet) {
        // tint is an Integer so that null can mean "leave the drawable's colour as it is".
        if (tint != null) {
            tintDrawable(drawable, tint);
        }
        view.setBackground(drawable);
        if (onSet != null) {
            onSet.run();
        }
    }

    public static void hideKeyboard(View view) {
        inputMethodManager(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(View view) {
        // Focus is requested first, so the input method has a focused view to show for;
        // SHOW_IMPLICIT makes this a non-forced request.
        view.requestFocus();
        inputMethodManager(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        // When nothing has focus, the decor view still supplies the window token that
        // hideSoftInputFromWindow needs.
        View view = focused != null ? focused : activity.getWindow().getDecorView();
        inputMethodManager(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** For contexts without a window: hides the keyboard only if it was not shown explicitly. */
    @SuppressWarnings("deprecation")
    public static void hideSoftKeyboardFromContext(Context context) {
        // HIDE_IMPLICIT_ONLY leaves a keyboard that was shown explicitly on screen.
        inputMethodManager(context).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftKeyboard(activity);
    }

    /** Sets the drawable as the view's background and reports whether one was applied. */
    public static void setBackgroundDrawable(View view, Drawable drawable, Integer tint, Consumer<Boolean> onResult) {
        // A null drawable clears the background through setBackground(null) and is reported as
        // false.
        setViewBackground(view, drawable, tint, null);
        if (onResult != null) {
            onResult.accept(drawable != null);
        }
    }

    /** Pads the view by the system bars' insets on the chosen edges. */
    public static void applyInsets(View view, boolean top, boolean bottom) {
        if (view == null) return;
        // The starting padding is captured once, so each later inset dispatch adds the insets to
        // that padding and not to padding that was already increased: a top padding of 16 with a
        // 24 px status bar stays 40 however often insets arrive.
        final int left = view.getPaddingLeft(), topPadding = view.getPaddingTop(), right = view.getPaddingRight(), bottomPadding = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(left, topPadding + (top ? insets.top : 0), right, bottomPadding + (bottom ? insets.bottom : 0));
            // Returned unconsumed, so child views still receive the same insets.
            return windowInsets;
        });
        // Asks for a new dispatch, so the listener runs even when insets were delivered before it
        // was set.
        ViewCompat.requestApplyInsets(view);
    }

    /** Opens the app's start screen when the closing activity was the last one in its task. */
    public static void handleActivityClose(Activity activity) {
        // Only for the task root; when other activities lie below it, closing returns to them
        // instead.
        if (activity.isTaskRoot()) {
            Intent home = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            // getLaunchIntentForPackage gives null when the package has no launcher activity, and
            // then nothing is started.
            if (home != null) {
                activity.startActivity(home);
            }
        }
    }

    public static void setLoading(ActivityHost host, boolean loading) {
        UiUtils.setLoadingVisible(host.getHostActivity(), loading);
    }

    public static void setStatusBarColor(Window window, int color) {
        window.setStatusBarColor(color);
    }

    public static void setSystemBarColor(Window window, int color) {
        window.setStatusBarColor(color);
        // Both bars get the same colour.
        window.setNavigationBarColor(color);
    }

    public static void showNetworkError(Activity activity, boolean finish) {
        UiUtils.showNetworkError(activity, finish);
    }

    private static InputMethodManager inputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
