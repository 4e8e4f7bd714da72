/*
 * Derives a ColorStateList from an input list and chooses a layout by API level once, at class
 * load. On API 21 and above it keeps two entries and doubles each color's alpha through
 * getColorForStates and modulateAlpha. Below that it lists ten state sets, with selected-only and
 * default mapped to transparent. The state arrays are shared constants, used both as entries of
 * the built list and as lookups into the input list.
 */
package app.ui.colors;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

import app.graphics.ColorHelper;

/**
 * A helper class to deal with ColorStateLists
 */

public class ColorStateHelper
{
    public static final boolean SDK_LEVEL_21;
    static {
        // Evaluated once, so createColorStateList and getColorForStates branch on the same value.
        SDK_LEVEL_21 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    private ColorStateHelper() {
    }

    public static ColorStateList createColorStateList(ColorStateList color) {
        if (SDK_LEVEL_21) {
            // On API 21+ only the selected and the default state are listed.
            final int[][] states = new int[2][];
            final int[] colors = new int[2];

            states[0] = SELECTED_STATE;
            // Selected views take the color the input shows when selected and pressed, and all
            // others take its color for pressed.
            colors[0] = getColorForStates(color, SELECTED_PRESSED_STATE);

            states[1] = StateSet.NOTHING;
            colors[1] = getColorForStates(color, PRESSED_STATE);

            return new ColorStateList(states, colors);
        } else {
            // Otherwise every state is listed explicitly and colors keep their alpha.
            final int[][] states = new int[10][];
            final int[] colors = new int[10];
            // ColorStateList returns the first entry whose state set matches, so specific
            // combinations come before their subsets (selected+pressed before selected), and the
            // NOTHING entry must stay last.
            int i = 0;

            states[i] = SELECTED_PRESSED_STATE;
            colors[i++] = getColorForStates(color, SELECTED_PRESSED_STATE);

            states[i] = SELECTED_HOVERED_FOCUSED_STATE;
            colors[i++] = getColorForStates(color, SELECTED_HOVERED_FOCUSED_STATE);

            states[i] = SELECTED_FOCUSED_STATE;
            colors[i++] = getColorForStates(color, SELECTED_FOCUSED_STATE);

            states[i] = SELECTED_HOVERED_STATE;
            colors[i++] = getColorForStates(color, SELECTED_HOVERED_STATE);

            states[i] = SELECTED_STATE;
            // A selected view that is not pressed, hovered or focused gets no color.
            colors[i++] = Color.TRANSPARENT;

            states[i] = PRESSED_STATE;
            colors[i++] = getColorForStates(color, PRESSED_STATE);

            states[i] = HOVERED_FOCUSED_STATE;
            colors[i++] = getColorForStates(color, HOVERED_FOCUSED_STATE);

            states[i] = FOCUSED_STATE;
            colors[i++] = getColorForStates(color, FOCUSED_STATE);

            states[i] = HOVERED_STATE;
            colors[i++] = getColorForStates(color, HOVERED_STATE);

            states[i] = StateSet.NOTHING;
            colors[i] = Color.TRANSPARENT;

            return new ColorStateList(states, colors);
        }
    }

    /**
     * Doubles the alpha of the given color, capped at 255.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static int modulateAlpha(int color) {
        // Example: alpha 64 becomes 128, while alpha 200 would become 400 and is capped at 255.
        final int alpha = Color.alpha(color);
        return ColorHelper.withAlpha(color, Math.min(alpha * 2, 255));
    }

    public static final int[] PRESSED_STATE = {android.R.attr.state_pressed};

    public static final int[] HOVERED_FOCUSED_STATE = {
        android.R.attr.state_hovered, android.R.attr.state_focused
    };

    public static final int[] FOCUSED_STATE = {android.R.attr.state_focused};

    public static final int[] HOVERED_STATE = {android.R.attr.state_hovered};

    public static final int[] SELECTED_PRESSED_STATE = {
        android.R.attr.state_selected, android.R.attr.state_pressed
    };

    public static final int[] SELECTED_HOVERED_FOCUSED_STATE = {
        android.R.attr.state_selected,
        android.R.attr.state_hovered,
        android.R.attr.state_focused
    };

    public static final int[] SELECTED_FOCUSED_STATE = {
        android.R.attr.state_selected, android.R.attr.state_focused
    };

    public static final int[] SELECTED_HOVERED_STATE = {
        android.R.attr.state_selected, android.R.attr.state_hovered
    };

    public static final int[] SELECTED_STATE = {android.R.attr.state_selected};

    public static int getColorForStates(ColorStateList color, int[] states) {
        // A null list gives transparent, and a state set the list does not match falls back to its
        // default color.
        final int baseColor = (color != null) ? color.getColorForState(states, color.getDefaultColor()) : Color.TRANSPARENT;

        return SDK_LEVEL_21 ? modulateAlpha(baseColor) : baseColor;
    }
}
