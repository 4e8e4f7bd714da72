package com.weldatra.advodroid.util.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class UIUtil {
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
        background.setCornerRadius(BUTTON_CORNER_DP * Resources.getSystem().getDisplayMetrics().density);
        return background;
    }

    /** Sets the drawable as the view's background, tinted first when a tint is given, then runs onSet if given. */
    public static void setViewBackground(View view, Drawable drawable, Integer tint, Runnable onSet) {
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
        view.requestFocus();
        inputMethodManager(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        View view = focused != null ? focused : activity.getWindow().getDecorView();
        inputMethodManager(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** For contexts without a window: hides the keyboard only if it was not shown explicitly. */
    @SuppressWarnings("deprecation")
    public static void hideSoftKeyboardFromContext(Context context) {
        inputMethodManager(context).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    private static InputMethodManager inputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
