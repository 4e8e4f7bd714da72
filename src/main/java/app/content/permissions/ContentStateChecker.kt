/*
 * Answers content-permission questions from values held in the cache manager: which configuration
 * types are enabled, which archive and draft states apply, and what posting state the current user
 * role allows. The role is re-read from the cache each time userRole is accessed, so no result is
 * held between calls.
 */
package app.content.permissions

import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.cache.CacheManager
import wd.ConfigurationType
import wd.UserRole
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContentStateChecker @Inject constructor() {

    @Inject
    lateinit var cacheManager: CacheManager

    /**
     * Fills cacheManager from the application entry point during construction, so it is set before
     * any method runs.
     */
    init {
        WeldaTraApplication.getEntryPoint().inject(this)
    }

    /**
     * The enum name is lowercased before the lookup, for example ARCHIVE becomes "archive".
     */
    fun isConfigurationEnabled(configurationType: ConfigurationType): Boolean {
        return getConfigurationNames().contains(configurationType.name.lowercase())
    }

    fun isArchivedInCache(): Boolean {
        return getArchiveStates().contains(ConfigurationType.ARCHIVE.name.lowercase())
    }

    fun isArchivedInList(): Boolean {
        return getDraftStates().contains(ConfigurationType.ARCHIVE.name.lowercase())
    }

    fun getConfigurationNames() = cacheManager.getConfigurationNames()

    fun getPublishChannelIds() = cacheManager.getPublishChannelIds()

    fun getArchiveStates() = cacheManager.getArchiveStates()

    fun isDraftInCache(): Boolean {
        return getArchiveStates().contains(ConfigurationType.DRAFT.name.lowercase())
    }

    fun isDraftInList(): Boolean {
        return getDraftStates().contains(ConfigurationType.DRAFT.name.lowercase())
    }

    fun getDraftStates() = cacheManager.getDraftStates()

    fun isPublishingRole() =
        userRole != UserRole.MEMBER && userRole != UserRole.CHANNEL_CONTRIBUTOR && userRole != UserRole.ANALYST

    val userRole: UserRole
        get() = UserRole.fromString(cacheManager.getUserRoleName())

    /**
     * Members and analysts get SUBMIT; channel contributors get PUBLISH only when every requested
     * id is among the publish channel ids, so an empty list also yields PUBLISH; administrator,
     * publisher, program admin and superadmin get PUBLISH; any other role stays UNKNOWN.
     */
    fun getPublishState(channelIds: List<String>): ConfigurationType {
        var postingState = ConfigurationType.UNKNOWN
        if (userRole == UserRole.MEMBER || userRole == UserRole.ANALYST) {
            postingState = ConfigurationType.SUBMIT
        } else if (userRole == UserRole.CHANNEL_CONTRIBUTOR) {
            postingState = if (getPublishChannelIds().containsAll(channelIds)) {
                ConfigurationType.PUBLISH
            } else {
                ConfigurationType.SUBMIT
            }
        } else if (userRole == UserRole.ADMINISTRATOR || userRole == UserRole.PUBLISHER ||
            userRole == UserRole.PROGRAM_ADMIN || userRole == UserRole.SUPERADMIN
        ) {
            postingState = ConfigurationType.PUBLISH
        }

        return postingState
    }
}
