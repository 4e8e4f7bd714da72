package app.features

/** Features built into this app. */
object AppFeatures {
    /** The device session guard screen is part of the app. */
    @JvmField
    val guardEnable = true
}
