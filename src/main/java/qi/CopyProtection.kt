package qi

import android.content.Context
import app.features.FeatureFlags

const val COPY_PROTECTION = "copy_protection"

/** Whether the program forbids copying its posts' text. */
fun isCopyBlocked(context: Context): Boolean = FeatureFlags.isEnabled(COPY_PROTECTION)
