/*
 * Holds the text, images and action of an empty-state screen for data binding, and handles its two
 * taps. The bindable setters store the value and then notify observers. iconRes and actionType are
 * plain fields that send no notification, so they must be set before the layout binds. The join
 * tap branches on actionType to open login or the feed tab. The empty-text tap logs an analytics
 * event and opens the explore screen.
 */
package app.databinding

import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import analytics.Analytics
import app.analytics.AnalyticsEvent
import app.compat.ContextCompatHelper
import app.di.AppSession
import app.tracking.Tracker
import com.weldatra.advodroid.AppConstants
import com.weldatra.advodroid.activity.MainActivity
import com.weldatra.advodroid.explore.ExploreActivity
import com.weldatra.advodroid.login.authentication.LoginActivity

class EmptyStateModel : BaseObservable() {
    companion object {
        @BindingAdapter("appImageDrawable")
        @JvmStatic
        fun bindBackground(background: ImageView, model: EmptyStateModel) {
            // -1 means no background icon is set
            if (model.iconRes != -1)
                background
                    .setImageDrawable(ContextCompatHelper.getDrawable(background.context, model.iconRes))
        }
    }

    @get: Bindable var imageRes: Int = 0
        set(value) {
            // The field is set before notifying, so bound views that read it back get the new
            // value.
            field = value
            notifyPropertyChanged(61)
        }

    @Bindable
    var title: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(128)
        }

    @Bindable
    var subtitle: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(152)
        }

    @Bindable
    var buttonText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(138)
        }

    @Bindable
    var description: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(25)
        }

    @Bindable
    var showButton: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(87)
        }

    var iconRes: Int = 0
    var actionType: AppConstants.StartScreen? = null

    fun onJoinClicked(view: Button, model: EmptyStateModel) {
        val context = view.context

        // Reads actionType from the passed model, not from this instance; null or any other screen
        // does nothing.
        when (model.actionType) {
            AppConstants.StartScreen.LOGIN -> {
                context.startActivity(LoginActivity.loginIntent(context))
                Tracker.trackEvent("ADV:JoinNow:tap")
            }
            AppConstants.StartScreen.MY_FEED -> {
                context.startActivity(MainActivity.createIntentForTab(context, "feed"))
            }
            else -> {}
        }
    }

    fun onEmptyClicked(view: TextView, model: EmptyStateModel) {
        val context = view.context
        val uid = AppSession.currentUserId()

        // The event is logged before the explore screen starts, using the current user id for both
        // the id and the user properties.
        Analytics.logEvent(AnalyticsEvent()
                .setEventName("ADV:Channel:Empty:tap")
                .setUserId(uid)
                .setUserProperties(Tracker.userProperties(uid))
        )

        val exploreIntent = Intent(context, ExploreActivity::class.java)
        context.startActivity(exploreIntent)
    }
}
