package color;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public final class ColorShades {
    private ColorShades() {
    }

    /** Blends the color toward white by the fraction (0 keeps it, 1 gives white). */
    public static int lighten(int color, float fraction) {
        return ColorUtils.blendARGB(color, Color.WHITE, fraction);
    }

    /** The color with its alpha set to the fraction of full opacity. */
    public static int withAlpha(int color, float fraction) {
        return ColorUtils.setAlphaComponent(color, Math.round(255 * fraction));
    }

    /** Tints for a checkable: checkedColor when checked, uncheckedColor otherwise. */
    public static ColorStateList checkableTintList(int checkedColor, int uncheckedColor) {
        return new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{checkedColor, uncheckedColor});
    }
}
