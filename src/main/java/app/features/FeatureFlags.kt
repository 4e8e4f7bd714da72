/*
 * Holds the names of enabled feature flags in one volatile set that update replaces whole, so an
 * isEnabled call sees either the old set or the new one.
 */
package app.features

import com.weldatra.advodroid.model.FeatureFlag

/** The current program's feature flags, as last stored. */
object FeatureFlags {
    const val USER_PROFILE = "user_profile"
    const val TOPICS = "topics"
    const val SUBMIT = "submit"
    const val COMMENTS = "comments"
    const val TRANSLATION = "translation"
    const val SHARING = "sharing"
    const val PLAY_SERVICES_PROMPT = "play_services_prompt"

    @Volatile
    private var enabled: Set<String> = emptySet()

    @JvmStatic
    fun instance(): FeatureFlags = this

    fun isEnabled(name: String): Boolean = name in enabled

    fun update(flags: List<FeatureFlag?>?) {
        // A null list, null entries, disabled flags and unnamed flags are dropped, and duplicate
        // names collapse into one.
        enabled = flags.orEmpty().filterNotNull().filter { it.isEnabled }.mapNotNull { it.name }.toSet()
    }
}
