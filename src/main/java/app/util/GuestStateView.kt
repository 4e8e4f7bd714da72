/*
 * Builds the empty and guest views in code. A data-binding layout is inflated, and fill then
 * replaces its children with a vertical column: an optional image, then any non-empty texts, then
 * a button only when both its text and a start screen are given. createEmptyView and
 * createGuestView differ only in the layout they inflate and the values they pass to fill.
 * showGuestState resolves string resources and installs the guest view as a MultiStateView's
 * STATE_EMPTY view. The remaining helpers read the stored session to match ids, gate the settings
 * prompt and shorten the session reference.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.di.AppSession
import com.weldatra.advodroid.AppConstants
import com.weldatra.advodroid.customviews.MultiStateView
import com.weldatra.igec.android.googleplay.R

/** The empty and guest states of the lists: an image, a title, a description and, for guests, a button on. */
object GuestStateView {
    /** The settings version this app writes when the user resets their settings. */
    private const val CURRENT_SETTINGS_VERSION = 40803

    /**
     * The state slot that showGuestState registers the guest view under.
     */
    private const val STATE_EMPTY = 2

    /**
     * An id matches when it equals either the stored user id or the stored profile id. A null or
     * empty id never matches, even if the session's ids are empty too.
     */
    @JvmStatic
    fun isCurrentUser(id: String?): Boolean =
        !id.isNullOrEmpty() && (id == AppSession.getUserId() || id == AppSession.getProfileId())

    /** Whether a signed-in user has yet to be offered the settings reset of this version. */
    @JvmStatic
    fun shouldShowPrompt(): Boolean =
        AppSession.isLoggedIn() && AppSession.getSettingsVersion() < CURRENT_SETTINGS_VERSION

    /** The session reference shown to guests, in short. */
    @JvmStatic
    fun formatSessionId(sessionId: String?): String = sessionId?.take(8)?.uppercase().orEmpty()

    /**
     * The empty view has no session text and no button, and passes -1 so the layout's own
     * background stays.
     */
    @JvmStatic
    fun createEmptyView(context: Context, imageRes: Int, title: String?, description: String?, centered: Boolean): ViewDataBinding {
        val binding = inflate(context, R.layout.common_multi_state_empty_view)
        fill(binding, imageRes, centered, title, description, null, null, null, -1)
        return binding
    }

    /**
     * A guest view; its button opens the start screen (sign-in for LOGIN, the feed for MY_FEED).
     * backgroundColor -1 keeps the default background.
     */
    @JvmStatic
    fun createGuestView(
        context: Context, imageRes: Int, centered: Boolean, title: String?, description: String?, sessionText: String?,
        buttonText: String?, startScreen: AppConstants.StartScreen?, backgroundColor: Int
    ): ViewDataBinding {
        val binding = inflate(context, R.layout.common_guest_state)
        fill(binding, imageRes, centered, title, description, sessionText, buttonText, startScreen, backgroundColor)
        return binding
    }

    /**
     * The title and description come from string resources; the view is always centered, with no
     * session text and the default background.
     */
    @JvmStatic
    fun showGuestState(
        view: MultiStateView, titleRes: Int, descriptionRes: Int, imageRes: Int, buttonText: String?,
        startScreen: AppConstants.StartScreen?
    ) {
        val context = view.context
        val binding = createGuestView(
            context, imageRes, true, context.getString(titleRes), context.getString(descriptionRes), null,
            buttonText, startScreen, -1
        )
        view.setViewForState(binding.root, STATE_EMPTY, true)
    }

    /**
     * Same as showGuestState, with the same arguments passed straight through.
     */
    @JvmStatic
    fun show(
        view: MultiStateView, titleRes: Int, descriptionRes: Int, imageRes: Int, buttonText: String?,
        startScreen: AppConstants.StartScreen?
    ) = showGuestState(view, titleRes, descriptionRes, imageRes, buttonText, startScreen)

    /**
     * Inflated without a parent, so the root stays detached until setViewForState places it.
     */
    private fun inflate(context: Context, layout: Int): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false)

    private fun fill(
        binding: ViewDataBinding, imageRes: Int, centered: Boolean, title: String?, description: String?,
        sessionText: String?, buttonText: String?, startScreen: AppConstants.StartScreen?, backgroundColor: Int
    ) {
        // The inflated layout's root must be a ViewGroup; otherwise this cast throws.
        val root = binding.root as ViewGroup
        val context = root.context
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // When centered is set, children are centered on both axes; otherwise they sit at the
            // top, centered horizontally.
            gravity = if (centered) Gravity.CENTER else Gravity.CENTER_HORIZONTAL
        }
        // Both 0 and -1 mean no image, so neither adds an ImageView.
        if (imageRes != 0 && imageRes != -1) {
            column.addView(ImageView(context).apply { setImageResource(imageRes) })
        }
        // Texts appear in the order title, description, session text; null or empty ones are
        // skipped, so they leave no blank rows.
        for (text in listOf(title, description, sessionText)) {
            if (!text.isNullOrEmpty()) {
                column.addView(TextView(context).apply {
                    this.text = text
                    gravity = Gravity.CENTER
                })
            }
        }
        // If either the button text or the start screen is missing, no button is added.
        if (!buttonText.isNullOrEmpty() && startScreen != null) {
            column.addView(Button(context).apply {
                text = buttonText
                setOnClickListener { openStartScreen(context, startScreen) }
            })
        }
        // -1 means keep the layout's background, so opaque white (0xFFFFFFFF, which is -1 as an
        // int) also keeps the default.
        if (backgroundColor != -1) {
            root.setBackgroundColor(backgroundColor)
        }
        // Clears the layout's own children so that only the built column remains; calling fill
        // again does not stack columns.
        root.removeAllViews()
        root.addView(column, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun openStartScreen(context: Context, startScreen: AppConstants.StartScreen) {
        // LOGIN uses the package's launch intent and MY_FEED names MainActivity by class. Any
        // other screen, or a missing launch intent, returns without starting anything.
        val intent = when (startScreen) {
            AppConstants.StartScreen.LOGIN -> context.packageManager.getLaunchIntentForPackage(context.packageName)
            AppConstants.StartScreen.MY_FEED ->
                Intent().setClassName(context, "com.weldatra.advodroid.activity.MainActivity")
            else -> null
        } ?: return
        // NEW_TASK allows starting from a context that is not an activity; CLEAR_TOP closes any
        // activities above an existing instance of the target.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
}
