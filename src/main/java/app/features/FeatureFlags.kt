package app.features

import com.weldatra.advodroid.model.FeatureFlag

/** The current program's feature flags, as last stored. */
object FeatureFlags {
    const val USER_PROFILE = "user_profile"
    const val TOPICS = "topics"

    @Volatile
    private var enabled: Set<String> = emptySet()

    @JvmStatic
    fun instance(): FeatureFlags = this

    fun isEnabled(name: String): Boolean = name in enabled

    fun update(flags: List<FeatureFlag?>?) {
        enabled = flags.orEmpty().filterNotNull().filter { it.isEnabled }.mapNotNull { it.name }.toSet()
    }
}
