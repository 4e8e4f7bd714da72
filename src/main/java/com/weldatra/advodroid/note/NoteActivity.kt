/*
 * Shows one feed note, found in FeedStore by the intent's feed_id, and connects a Compose action
 * bar to FeedActions and an AcknowledgementViewModel. onCreate reads the feed before it builds the
 * binding, so every feed-related setup step is skipped when the id is missing or unknown. After
 * that the feed can be rebound from two sources: the repository's LiveData for its database key,
 * and EventBus UpdateFeedItemEvents. Both go through bindFeed, which also refreshes the
 * acknowledgement state. The activity is registered on EventBus only between onResume and onPause,
 * so events posted while it is paused do not reach it.
 */
package com.weldatra.advodroid.note

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.util.FeedStore
import io.reactivex.disposables.CompositeDisposable
import com.weldatra.advodroid.AppConstants
import com.weldatra.advodroid.activity.TransitionActivity.TransitionDirection
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.events.AssistantEvent
import com.weldatra.advodroid.events.CopyDialogShowEvent
import com.weldatra.advodroid.events.UpdateFeedItemEvent
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.igec.android.googleplay.R
import dagger.hilt.android.AndroidEntryPoint
import navigation.BackNavigation
import hk.ColorUtil
import toast.Toaster
import javax.inject.Inject
import kd.FeedActions
import kd.FeedNoteContent
import bindings.ActivityNoteBinding
import li.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import qi.isCopyBlocked
import app.feed.repository.FeedRepositoryImpl

@AndroidEntryPoint
class NoteActivity : BaseActivity() {
    private lateinit var viewBinding: ActivityNoteBinding
    /**
     * Stays null until loadFeedFromIntent finds a match, and every feed-dependent step checks it
     * first.
     */
    private var feed: Feed? = null

    @Inject lateinit var feedRepository: FeedRepositoryImpl

    @Inject lateinit var cacheManager: CacheManager

    lateinit var viewModel: AcknowledgementViewModel
    private var subscriptions = CompositeDisposable()

    override fun getTransitionDirection(): TransitionDirection {
        return TransitionDirection.DOWN
    }

    override fun allowsSwipeBack(): Boolean {
        return true
    }

    /**
     * Tints the status bar with the feed's border colour and does nothing when no feed was loaded.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        feed?.let {
            UIUtil.setStatusBarColor(window, it.attributes.intBorderColor)
            // Change status bar contrast
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A light colour gets dark icons and a dark one light icons; a transparent (absent)
                // colour keeps the dark icons it had, as the light window shows through the bar.
                window.decorView.systemUiVisibility =
                    (ColorUtil.isLight(it.attributes.intBorderColor) ||
                        android.graphics.Color.alpha(it.attributes.intBorderColor) == 0)
                        .let { light ->
                            if (light) {
                                // Setting the light-status-bar flag makes the system draw dark
                                // icons.
                                window.decorView.systemUiVisibility or
                                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            } else {
                                // Clears only that flag and keeps the other system UI bits.
                                window.decorView.systemUiVisibility and
                                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                            }
                        }
            }
        }
    }

    /**
     * Sends hardware back through navigateBack, so the back button and the system back share the
     * task-root handling.
     */
    override fun onBackPressed() {
        navigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created only for what its constructor does with this activity, because the instance is
        // not kept.
        com.weldatra.advodroid.events.handlers.CopyDialogHandler(this)
        // Scoped to this activity, so the instance survives configuration changes and is the same
        // one the Compose content below reads.
        viewModel = ViewModelProvider(this)[AcknowledgementViewModel::class.java]
        overridePendingTransition(R.anim.slide_up, R.anim.hold)

        // This must run before the binding and the feed block below, because both read feed.
        loadFeedFromIntent(intent)

        viewBinding =
            DataBindingUtil.setContentView<ActivityNoteBinding>(this, R.layout.activity_note).apply {
                this@NoteActivity.viewBinding = this
                this.backButton.setOnClickListener { onBackClicked(this@NoteActivity, it) }
                // Lets a long description scroll inside its TextView.
                this.noteDescription.movementMethod = ScrollingMovementMethod()
            }

        // Bind Feed
        feed?.let { feed ->
            viewModel.updateAcknowledgement(feed = feed)
            viewBinding.setFeed(this.feed)

            // The profile, channel and location extras may be absent, and getStringExtra then
            // returns null for them.
            val feedActions =
                FeedActions(
                    context = this@NoteActivity,
                    profileId = intent.getStringExtra("profile_id"),
                    channelId = intent.getStringExtra("channel_id"),
                    channelName = intent.getStringExtra("location"),
                    subscriptions = subscriptions,
                )

            viewBinding.composeView.apply {
                setContent {
                    // Each handler captures the local feed from onCreate, not this.feed. A later
                    // bindFeed therefore changes the layout and the acknowledgement state but not
                    // the feed these actions act on.
                    FeedNoteContent(
                        viewModel = viewModel,
                        onAdvocateClick = { isAdvocating ->
                            feedActions.acknowledge(isAdvocating, feed, -1)
                        },
                        onShareClick = { f, ctx -> feedActions.share(f, ctx) },
                        onDetailsClick = { feedActions.openDetail(this@NoteActivity, feed, -1) },
                        onHideClicked = { feedActions.hideFeed(feed, -1) },
                        onReportClicked = { feedActions.reportFeed(feed, this@NoteActivity, -1) },
                        onOverflow = {
                            feedActions.openOverflowMenu(
                                feed,
                                AppConstants.ShareEntryPoint.OVERFLOW_MENU,
                                this@NoteActivity,
                                "-1",
                            )
                        },
                        modifier =
                            Modifier.padding(
                                dimensionResource(R.dimen.mini_padding)
                            ).background(Color.White),
                        onCommentsClick = { feedActions.openComments(feed, this@NoteActivity) },
                        onBookmarkClick = { feedActions.bookmarkFeed(feed) },
                    )
                }
            }

            // Observes repository updates for this note for as long as the activity's lifecycle
            // lasts. A null key or null LiveData leaves the note unobserved.
            this.feed?.databaseKey?.let {
                feedRepository.getFeedLiveData(it)?.observe(
                    this@NoteActivity
                ) { onFeedChanged(this@NoteActivity, it) }
            }
            // Let's explicitly initialise the acknowledgement state upon loading the feed
            feed
                .takeIf { it.enableAcknowledgeButton() }
                ?.let { refreshAcknowledgement() }

            // Long-press copying is wired only when a feed was loaded.
            viewBinding.noteDescription.setOnLongClickListener { onFeedLongPressed(this@NoteActivity, it) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AssistantEvent<Boolean>) {
        if (event.status === AssistantEvent.Status.TODO && event.value == false) {
            Toaster.show(R.string.api_404_error)
            refreshAcknowledgement()
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the register call in onResume, so the subscriber methods run only while the
        // activity is in the foreground.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    /**
     * Replaces the shown feed, rebinds the layout and rebuilds the acknowledgement state, even
     * when the new feed is the same object.
     */
    fun bindFeed(feed: Feed?) {
        this.feed = feed
        viewBinding.setFeed(this.feed)
        refreshAcknowledgement()
    }

    private fun onFeedChanged(activity: NoteActivity, feed: Feed?) {
        // A null feed from the LiveData is ignored and keeps the current one on screen.
        feed?.let { activity.bindFeed(feed) }
    }

    private fun onFeedLongPressed(activity: NoteActivity, view: View): Boolean {
        if (!isCopyBlocked(view.context)) {
            activity.feed?.let {
                it.description?.let { desc: String -> EventBus.getDefault().post(CopyDialogShowEvent(desc)) }
            }
        }
        // Always returns true, so the long press counts as handled even when copying is blocked or
        // the description is null.
        return true
    }

    private fun onBackClicked(activity: NoteActivity, view: View) {
        activity.onBackPressed()
    }

    fun navigateBack() {
        // At the task root, the activity finishes and then hands over to
        // BackNavigation.handleBack. Otherwise the default back runs, followed by the slide-down
        // exit animation.
        if (isTaskRoot) {
            finish()
            BackNavigation.handleBack(this@NoteActivity)
        } else {
            super.onBackPressed()
            overridePendingTransition(0, R.anim.slide_down)
        }
    }

    fun loadFeedFromIntent(intent: Intent) {
        // A missing or blank feed_id leaves feed unchanged, and an id with no store entry sets it
        // to null.
        intent
            .getStringExtra("feed_id")
            ?.takeIf { it.isNotBlank() }
            ?.let { feed = FeedStore.instance().feeds()[it] as Feed? }
    }

    fun refreshAcknowledgement() {
        // Passes only the feed, so advocateRequested and the type fall back to their defaults.
        viewModel.updateAcknowledgement(feed)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateFeedItemEvent) {
        // Because && binds tighter than ||, this matches a NOT_CACHED event that is now cached, or
        // any TRANSLATE event.
        if (event.type == AppConstants.ContentEvent.NOT_CACHED && event.cached ||
            event.type == AppConstants.ContentEvent.TRANSLATE
        ) {
            // Looks the feed up by attributes.id rather than by the feed_id extra. Nothing is
            // rebound when the feed or its store entry is missing.
            feed?.attributes?.id?.let { id ->
                (FeedStore.instance().feeds()[id] as Feed?)?.let { bindFeed(it) }
            }
        }
    }
}
