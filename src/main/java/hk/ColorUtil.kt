package hk

import androidx.core.graphics.ColorUtils

object ColorUtil {
    /** Whether dark text reads better than light text on this colour. */
    @JvmStatic
    fun isLight(color: Int): Boolean = ColorUtils.calculateLuminance(color) > 0.5
}
