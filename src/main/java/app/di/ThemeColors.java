package app.di;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.weldatra.igec.android.googleplay.R;

/** Colors and named drawables of the current theme, for the login screens. */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static int getAccentColor(Context context) {
        return themeColor(context, androidx.appcompat.R.attr.colorAccent, R.color.accent);
    }

    /** The color of text and icons drawn over the theme's background. */
    public static int getForegroundColor(Context context) {
        return themeColor(context, android.R.attr.textColorPrimary, R.color.black);
    }

    public static Drawable getBackgroundDrawable(Context context, String name) {
        return namedDrawable(context, name);
    }

    public static Drawable getImageDrawable(Context context, String name) {
        return namedDrawable(context, name);
    }

    private static int themeColor(Context context, int attr, int fallbackRes) {
        TypedArray values = context.obtainStyledAttributes(new int[]{attr});
        try {
            return values.getColor(0, ContextCompat.getColor(context, fallbackRes));
        } finally {
            values.recycle();
        }
    }

    /** The app drawable of that resource name, or null when the name is empty or names none. */
    private static Drawable namedDrawable(Context context, String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }
}
