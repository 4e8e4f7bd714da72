/*
 * Bindable view data for one user in a reactions list, with analytics labels and a tap that opens
 * the profile. Only the user id, the name and the avatar notify observers when changed.
 */
package app.databinding

import android.content.Intent
import analytics.Analytics
import app.analytics.AnalyticsEvent
import app.features.FeatureFlags
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.api.model.ReactionsResponse
import com.weldatra.advodroid.userprofile.UserProfileActivity
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class UserReactionModel : BaseObservable() {

    @Bindable
    var userId: String? = null
        set(userId) {
            field = userId
            notifyPropertyChanged(184)
        }

    @Bindable
    var displayName: String? = null
        set(displayName) {
            field = displayName
            notifyPropertyChanged(185)
        }

    @Bindable
    var avatarUrl: String? = null
        set(url) {
            field = url
            notifyPropertyChanged(50)
        }

    var analyticsSource: String? = null
    var analyticsScreen: String? = null
    var analyticsTag: String? = null

    var reaction: ReactionsResponse.Reaction? = null

    val reactionId: String?
        get() = if (reaction != null) reaction!!.getId() else null

    fun openProfile(model: UserReactionModel) {
        // When the profile feature is off, the tap does nothing, not even logging.
        if (FeatureFlags.instance().isEnabled(FeatureFlags.USER_PROFILE)) {
            val intent = UserProfileActivity.profileIntent(WeldaTraApplication.getInstance(), model.userId)
            // The activity is started from the application context rather than an activity, which
            // Android requires NEW_TASK for.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // The user id comes from the passed model, while screen, tag and source come from this
            // instance.
            val analyticsEvent = AnalyticsEvent(null, null, model.userId)
            analyticsEvent.setScreen(analyticsScreen)
            analyticsEvent.setTag(analyticsTag)
            analyticsEvent.setSource(analyticsSource)

            WeldaTraApplication.getInstance().startActivity(intent)
            Analytics.logProfileView(analyticsEvent)
        }
    }


    fun setPosition(position: Int) {

    }
}
