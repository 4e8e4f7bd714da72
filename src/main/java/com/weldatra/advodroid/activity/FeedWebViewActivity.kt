/*
 * Shows one cached feed item inside a WebView and surrounds it with an acknowledgement footer,
 * playback tracking, reading analytics and filtered error logging. onCreate takes the item id from
 * the intent or the saved state, loads the Feed from CacheManager and sets up the footer. The
 * overridden WebViewActivity hooks pick the WebView and load the content according to the item's
 * type. The feed field is state shared by all of these: it starts as the cached copy and is
 * replaced by onFeedLoaded whenever repository LiveData or an UpdateFeedItemEvent supplies a newer
 * one, and each replacement is pushed to AcknowledgementViewModel. Scroll offsets, scroll counts
 * and the start time gathered while an article is open are reported as scroll depth and read time
 * in onStop.
 */
package com.weldatra.advodroid.activity

import acknowledgement.AcknowledgementFooter
import acknowledgement.AcknowledgementPresenter
import actions.ActionHandler
import analytics.FeedAnalytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.weldatra.advodroid.ConsentManager
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.api.model.iaction.Action
import com.weldatra.advodroid.api.model.iaction.Navigation
import com.weldatra.advodroid.AppConstants.ShareEntryPoint
import com.weldatra.advodroid.AppConstants.ContentEvent
import com.weldatra.advodroid.customviews.NestedWebView
import com.weldatra.advodroid.events.AssistantEvent
import com.weldatra.advodroid.events.UpdateFeedItemEvent
import com.weldatra.advodroid.note.AcknowledgementStatus
import com.weldatra.advodroid.note.AcknowledgementViewModel
import com.weldatra.advodroid.submitcontent.ContentType
import com.weldatra.igec.android.googleplay.R
import bindings.ActivityFeedWebviewBinding
import com.weldatra.advodroid.cache.CacheManager
import managers.PlaybackTracker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import providers.ContextProvider
import app.feed.repository.FeedRepository
import toast.Toaster
import helpers.HeaderUtils
import helpers.UrlUtils
import org.apache.commons.lang3.StringUtils
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Every entry path needs a Feed cached under feed_id; when none is found, a not-found toast is
 * shown and the activity finishes instead of rendering.
 */
class FeedWebViewActivity : WebViewActivity() {

    companion object {
        /**
         * Use to start the FeedWebViewActivity
         * @param context The context for starting the activity
         * @param feedItemId The feed item Id
         * @param channelId The channel Id if any, null otherwise
         * @param profileId The profile Id if any, null otherwise
         * @param position The position of this feed item in the list of feed items,
         * if not known, pass -1.
         * @return Intent for starting the FeedWebViewActivity
         */
        @JvmStatic
        fun newIntent(
            context: Context?,
            feedItemId: String?,
            channelId: String?,
            profileId: String?,
            position: String?,
            location: String?,
            htmlContent: String?,
            title: String?,
            url: String?
        ): Intent {
            return Intent(
                context,
                FeedWebViewActivity::class.java
            ).apply {
                // These key strings must match the ones onCreate reads and onSaveInstanceState
                // writes for feed_id, channel_id, profile_id and location, so renaming one means
                // changing all three places.
                putExtra("feed_id", feedItemId)
                putExtra("channel_id", channelId)
                putExtra("profile_id", profileId)
                putExtra("location", location)
                putExtra("extra_html", htmlContent)
                putExtra("extra_title", title)
                putExtra("extra_url", url)
                putExtra(
                    "position",
                    position
                )
            }
        }
    }

    /**
     * Assigned from the cache or by onFeedLoaded; the getters, getWebViewId, loadContent and
     * onStop check isInitialized before reading it.
     */
    private lateinit var feed: Feed
    private lateinit var feedItemId: String
    private var channelId: String? = null
    private var profileId: String? = null
    private var location: String? = null
    /**
     * loadContent sets this and onResume clears it, so the first resume after a load skips the
     * welcome-video reload.
     */
    private var contentLoaded: Boolean = false
    /**
     * Set only on the welcome-video and content_video paths, so onStop calls stopTracking only
     * after a matching startTracking.
     */
    private var isTrackingPlayback: Boolean = false
    @Inject
    lateinit var feedRepository: FeedRepository

    private var binding: ActivityFeedWebviewBinding? = null

    /**
     * Fullscreen view added by showCustomView; it is null whenever no fullscreen view is shown.
     */
    private var customView: View? = null
    /**
     * Largest vertical offset reported by the article scroll callback; a value of 0 makes onStop
     * treat the page as never scrolled.
     */
    private var maxScrollY: Int = 0
    private var startTimeMillis: Long = 0
    /**
     * Counts scroll steps that are mostly vertical, as decided in onScrollChanged.
     */
    private var scrollCount: Int = 0
    private lateinit var acknowledgementViewModel: AcknowledgementViewModel
    /**
     * Holds the last URL passed to loadUrl; it stays null for loadData content, so handleLoadError
     * logs nothing for those pages.
     */
    private var currentUrl: String? = null


    /**
     * Falls back to an empty string before the feed is loaded or when contentHost is blank.
     */
    override val subtitle: String
        get() = if (::feed.isInitialized && !feed.contentHost.isNullOrBlank()) feed.contentHost else ""

    override val toolbarTitle: String
        get() = if (::feed.isInitialized && !feed.title.isNullOrBlank()) feed.title else ""

    /**
     * Can run before feed is set, so it may fill it from the cache first. Welcome videos use
     * specialWebView and all other content uses the base view. On a cache miss it finishes but
     * must still return an id.
     */
    override fun getWebViewId(): Int {
        if (!::feed.isInitialized) {
            if (!loadFeedFromCache()) {
                finish()
                return super.getWebViewId()
            }
        }
        return if (isWelcomeVideo(feed.internalContent)) {
            R.id.specialWebView
        } else {
            super.getWebViewId()
        }
    }

    override fun createWebViewClient(): WebViewClient? {
        return object : WebViewClient() {
            /**
             * When acknowledgement is enabled and the page cannot scroll down further once loaded,
             * the whole page is already visible, so the acknowledgement state is updated here.
             * onScrolledToBottom would never fire for such a page.
             */
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (feed.enableAcknowledgeButton() && webView is NestedWebView && !(
                            webView as NestedWebView
                            ).canScrollVertically(10)) {
                    updateAcknowledgement(false)
                }
            }

            /**
             * All three error callbacks send a Uri and a reason to handleLoadError, which keeps
             * only failures of currentUrl.
             */
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                val url = request.url
                val description = error.description?.toString()
                handleLoadError(url, description)
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                val url = request.url
                val reasonPhrase = errorResponse.reasonPhrase
                handleLoadError(url, reasonPhrase)
                super.onReceivedHttpError(view, request, errorResponse)
            }

            /**
             * The error is logged before super runs; WebViewClient's default behaviour then
             * cancels the load.
             */
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                val url = Uri.parse(error.url)
                val errorString = error.toString()
                handleLoadError(url, errorString)
                super.onReceivedSslError(view, handler, error)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val shouldOverridePrefrences = UrlUtils.handleUrl(this@FeedWebViewActivity, url)
                val shouldOverrideUrl = StringUtils.equalsIgnoreCase(StringUtils.replacePattern(url, "\\?.*$", ""), StringUtils.replacePattern(feed.internalContentUrl, "\\?.*$", ""))

                if (!shouldOverridePrefrences && !shouldOverrideUrl) {
                    // Links that are neither handled in the app nor the content url itself open externally
                    val externalAction = Action(
                        "navigation",
                        Navigation(url, "external", ""),
                        null
                    )
                    ActionHandler.handle(
                        this@FeedWebViewActivity,
                        externalAction,
                        ""
                    )

                    // An item without an internalContentUrl closes after handing the link off
                    // instead of staying on the current page.
                    if (feed.internalContentUrl.isNullOrBlank()) {
                        finish()
                    }
                    return true
                }
                return shouldOverridePrefrences
            }
        }
    }

    /**
     * Reverses showCustomView: the content and the app bar are shown again and the fullscreen view
     * is removed.
     */
    override fun hideCustomView() {
        binding?.contentLayout?.visibility = View.VISIBLE
        binding?.appBar?.visibility = View.VISIBLE
        binding?.fullscreenContainer?.removeView(customView)
        customView = null
    }

    /**
     * Branches are checked in this order: welcome video, content_video with an internal URL,
     * authenticated internal content, then the plain link. When none of them applies, the activity
     * finishes.
     */
    override fun loadContent() {
        var url: String?

        if (!::feed.isInitialized) {
            if (!loadFeedFromCache()) {
                finish()
                return
            }
        }

        contentLoaded = true
        isTrackingPlayback = false

        url = feed.linkUrl

        // Only a blank, non-null linkUrl is replaced by backgroundImageUri; a null linkUrl stays
        // null and reaches the finish branch.
        if (url != null && url.isBlank()) {
            url = feed.backgroundImageUri
        }

        // Welcome-video HTML is loaded from a string, and the visibility of the two WebViews is
        // swapped so only the special one shows.
        if (isWelcomeVideo(feed.internalContent)) {
            PlaybackTracker.startTracking()
            isTrackingPlayback = true
            binding?.webView?.visibility = View.GONE
            binding?.specialWebView?.visibility = View.VISIBLE
            webView.loadData(feed.internalContent, "text/html", "utf-8")
        } else if ("content_video".equals(feed.type, ignoreCase = false) &&
            !feed.internalContentUrl.isNullOrBlank()
        ) {
            // Vimeo and Kaltura sources load the video URL with the default headers. Other sources
            // load embed_html, and if it is missing nothing loads even though tracking still
            // starts.
            if (StringUtils.containsIgnoreCase(feed.attributes?.video?.source_type, "vimeo") ||
                    StringUtils.containsIgnoreCase(feed.attributes?.video?.source_type, "kaltura")) {
                feed.attributes?.video?.url?.let {
                    currentUrl = it
                    webView.loadUrl(it, HeaderUtils.getDefaultHeaders(this))
                }
            } else {
                val embededHtml = feed.attributes?.video?.embed_html
                embededHtml?.let {
                    webView.loadData(it, "text/html", "utf-8")
                }
            }

            isTrackingPlayback = true
            PlaybackTracker.startTracking()
        } else if (!feed.internalContentUrl.isNullOrBlank() && !sessionId.isNullOrBlank()) {
            val fullUrl = UrlUtils.buildContentUrl(feed.internalContentUrl)
            if (fullUrl != null) {
                currentUrl = fullUrl
                webView.loadUrl(fullUrl, HeaderUtils.getAuthHeaders(this, sessionId))
            }
        } else if (url.isNullOrBlank()) {
            finish()
            return
        } else {
            currentUrl = url
            webView.loadUrl(url, HeaderUtils.getDefaultHeaders(this))
        }

        toolbar.setSubtitleTextAppearance(
            this,
            R.style.WebViewToolbarSubtitleTextAppearance
        )
        toolbar.setTitleTextAppearance(this, R.style.WebViewToolbarTextAppearance)

        if (webView is NestedWebView) {
            // Article feeds - show acknowledge option only if the article has been fully scrolled
            if (feed.attributes.contentType == ContentType.ARTICLE) {
                (webView as NestedWebView).setNestedOverScrollCallback(
                    object : NestedWebView.OverScrollCallback {
                        override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
                            // A step counts only when x moves by less than 5 and y by more than
                            // 10. For example, (0,100)→(2,130) counts, but (0,100)→(0,105) does
                            // not.
                            if (abs(x - oldX) < 5 && abs(y - oldY) > 10) {
                                scrollCount++
                            }
                            maxScrollY = Math.max(y, maxScrollY)
                        }

                        // The callback is detached after the first qualifying bottom reach, so the
                        // acknowledgement update runs once and maxScrollY and scrollCount stop
                        // changing afterwards.
                        override fun onScrolledToBottom() {
                            if (feed.showAcknowledgeButton() && feed.enableAcknowledgeButton()) {
                                updateAcknowledgement()
                                (webView as NestedWebView).setNestedOverScrollCallback(null)
                            }
                        }
                    }
                )
            }

            // The EventBus subscription is made only when the acknowledge button shows, so both
            // onEvent handlers receive events only in that case.
            if (feed.showAcknowledgeButton()) {
                EventBus.getDefault().register(this)
                binding?.acknowledgementContainer?.visibility = View.VISIBLE
            }
        }
    }

    override fun showCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        // The custom view fills the fullscreen
        // container. hideCustomView undoes each of these steps.
        view.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        customView = view
        binding?.fullscreenContainer?.addView(view)
        binding?.contentLayout?.visibility = View.GONE
        binding?.appBar?.visibility = View.GONE
    }

    /**
     * Injection runs first because feedRepository is read later in this method. On the failure
     * paths super.onCreate is still called, as Android requires, before returning.
     */
    override fun onCreate(bundle: Bundle?) {
        WeldaTraApplication.getAppComponent().injectFeedWebViewActivity(this)
        // When the activity is recreated, the ids come from the saved bundle instead of the
        // original intent.
        val feedId = if (bundle == null) {
            this.intent.getStringExtra("feed_id")
        } else {
            bundle.getString("feed_id")
        }
        if (feedId.isNullOrBlank()) {
            Toaster.show(R.string.api_404_error)
            finish().also { super.onCreate(bundle) }
            return
        } else {
            this.feedItemId = feedId
            if (!loadFeedFromCache()) {
                finish().also { super.onCreate(bundle) }
                return
            } else {
                this.channelId = if (bundle == null) {
                    this.intent.getStringExtra("channel_id")
                } else {
                    bundle.getString("channel_id")
                }

                this.profileId = if (bundle == null) {
                    this.intent.getStringExtra("profile_id")
                } else {
                    bundle.getString("profile_id")
                }

                this.location = if (bundle == null) {
                    this.intent.getStringExtra("location")
                } else {
                    bundle.getString("location")
                }

                binding = DataBindingUtil.setContentView<ActivityFeedWebviewBinding>(
                    this,
                    R.layout.activity_feed_webview
                )
                super.onCreate(bundle)
                // The view model is scoped to this activity, and AcknowledgementFooter renders its
                // state.
                acknowledgementViewModel = ViewModelProvider(this).get(AcknowledgementViewModel::class.java)
                // The footer callbacks all pass -1 (or "-1") as the position because this screen
                // shows a single item.
                val acknowledgementPresenter = AcknowledgementPresenter(
                    this,
                    this.profileId,
                    this.channelId,
                    this.location,
                    this.source
                )
                if (!isWelcomeVideo(feed.internalContent)) {
                    // Show the acknowledgement footer for content that isn't a welcome video
                    updateAcknowledgement(true /* showFooter */)
                    binding?.acknowledgementComposeView?.setContent {
                        AcknowledgementFooter(
                            acknowledgementViewModel,
                            Modifier.padding(dimensionResource(R.dimen.mini_padding)),
                            { acknowledged ->
                                acknowledgementPresenter.onAcknowledgeClicked(acknowledged, feed, -1)
                            },
                            onShareClick = {
                                acknowledgementPresenter.onShareClicked(
                                    this@FeedWebViewActivity,
                                    feed,
                                    -1
                                )
                            },
                            onLikeClick = {
                                acknowledgementPresenter.onLikeClicked(
                                    feed,
                                    -1
                                )
                            },
                            onCommentClick = {
                                acknowledgementPresenter.onCommentClicked(
                                    feed,
                                    this@FeedWebViewActivity,
                                    -1
                                )
                            },
                            onMenuItemClick = {
                                acknowledgementPresenter.onMenuItemClicked(
                                    feed,
                                    ShareEntryPoint.OVERFLOW_MENU,
                                    this@FeedWebViewActivity,
                                    "-1"
                                )
                            },
                            onBookmarkClick = {
                                acknowledgementPresenter.onBookmarkClicked(
                                    feed,
                                    this@FeedWebViewActivity
                                )
                            },
                            backgroundColor = androidx.compose.ui.graphics.Color.White,
                            onViewsClick = {
                                acknowledgementPresenter.onViewsClicked(feed)
                            }
                        )
                    }
                    // Each non-null emission of the repository LiveData replaces feed through
                    // onFeedLoaded, for as long as this activity's lifecycle allows observing.
                    val databaseKey = feed.databaseKey
                    if (databaseKey != null) {
                        val feedLiveData = feedRepository.getFeedByDatabaseKey(databaseKey)
                        feedLiveData?.observe(this,
                            Observer {
                                if (it != null) {
                                    onFeedLoaded(it)
                                }
                            })
                    }
                }
                // Start of the read-time window that onStop reports.
                this.startTimeMillis = System.currentTimeMillis()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AssistantEvent<String>) {
        if (event.type == AssistantEvent.Type.TODO) {
            if (event.data.isNullOrBlank()) {
                Toaster.show(R.string.api_404_error)
                updateAcknowledgement()
            } else {
                feed.attributes?.acknowledgement?.acknowledgedAt = event.data
            }
        }
    }

    override fun onPause() {
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    /**
     * On later resumes without a fresh loadContent, only welcome-video HTML is reloaded; other
     * content returns early and the flag stays false.
     */
    override fun onResume() {
        super.onResume()
        if (!contentLoaded) {
            val internalContent = feed.internalContent
            if (internalContent == null || !isWelcomeVideo(internalContent)) {
                return
            }
            webView.loadData(internalContent, "text/html", "utf-8")
        }
        contentLoaded = false
    }

    /**
     * Only the ids are saved; onCreate rebuilds the Feed from the cache by feed_id.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("feed_id", feedItemId)
        outState.putString("channel_id", channelId)
        outState.putString("profile_id", profileId)
        outState.putString("location", location)
        super.onSaveInstanceState(outState)
    }

    /**
     * For articles, maxHeight is the content height in pixels. With contentHeight 2000, density 2
     * and scaleY 1 it is 4000. If maxScrollY is 1500 and the view height is 1000, the height
     * becomes 4000-1000-2=2998 and 1500/2998 reports "0-50". Unscrolled, 1000/4000 reports "0-25".
     * Results are capped at "0-100".
     */
    override fun onStop() {
        if (isTrackingPlayback) {
            PlaybackTracker.stopTracking()
        }

        if (::feed.isInitialized) {
            // Analytics are only recorded for article content
            if (feed.attributes.contentType == ContentType.ARTICLE) {
                var maxHeight = webView.contentHeight *
                        resources.displayMetrics.density * webView.scaleY
                val viewTop: Float

                if (maxScrollY > 0) {
                    viewTop = Math.max(webView.scrollY, maxScrollY).toFloat()
                    maxHeight = maxHeight - webView.height - resources.displayMetrics.density
                } else {
                    viewTop = webView.height.toFloat()
                }

                val percent = viewTop / maxHeight

                FeedAnalytics.trackScrollDepth(
                    feedItemId,
                    "0-" + (Math.min(percent, 1.0f) * 100).roundToInt(),
                    scrollCount
                )

                // Integer division gives whole seconds, so 59,999 ms is reported as 59.
                val activeTime: Long = (System.currentTimeMillis() - startTimeMillis) / 1000

                FeedAnalytics.trackReadTime(feedItemId, activeTime)
            }
        }
        super.onStop()
    }

    override val navigationIconResId: Int
        get() = R.drawable.close

    override val screenId: Int
        get() = 1100

    /**
     * A blank id or a cache miss shows the not-found toast and returns false. The cached entry is
     * assumed to be a Feed by the cast.
     */
    private fun loadFeedFromCache(): Boolean {
        if (!feedItemId.isBlank()) {
            val feed = CacheManager.getInstance().getCache()[feedItemId]
            if (feed != null) {
                this.feed = CacheManager.getInstance().getCache()[feedItemId] as Feed
                return true
            }
        }

        Toaster.show(R.string.api_404_error)
        return false
    }

    /**
     * True only when the content is non-blank and the type equals welcome_video ignoring case; it
     * reads this.feed, so feed must already be set.
     */
    private fun isWelcomeVideo(internalContent: String?): Boolean {
        return !internalContent.isNullOrBlank() &&
                this.feed.type.equals("welcome_video", ignoreCase = true)
    }

    /**
     * Returns true without calling super or adding any items here.
     */
    override fun onCreateOptionsMenu(menu: Menu) = true

    /**
     * Keeps the footer visibility already held in the view model state. updateAcknowledgement
     * always passes PENDING_ACKNOWLEDGEMENT along with the new feed.
     */
    private fun onFeedLoaded(feed: Feed) {
        this.feed = feed
        updateAcknowledgement(acknowledgementViewModel.state.value.showFooter)
    }

    private fun handleLoadError(uri: Uri, reason: String?) {
        // Report only failures of the primary url
        if (reason != null && currentUrl != null && uri.path.equals(Uri.parse(currentUrl).path, true) &&
            com.datadog.android.Datadog.isInitialized() &&
            ConsentManager.getTrackingConsent(ContextProvider.getApplicationContext()) ==
            com.datadog.android.privacy.TrackingConsent.GRANTED) timber.log.Timber.e(
            reason
        )
    }

    /**
     * Defaults to hiding the footer; only onCreate and onFeedLoaded pass true.
     */
    private fun updateAcknowledgement(showFooter: Boolean = false) {
        acknowledgementViewModel.update(
            feed,
            showFooter,
            AcknowledgementStatus.PENDING_ACKNOWLEDGEMENT
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateFeedItemEvent) {
        // Only uncached updates are handled. The item is looked up by feed.attributes.id, and this
        // local variable shadows the feedItemId field.
        if (event.cacheStatus == ContentEvent.NOT_CACHED && event.isUpdated) {
            val feedItemId = feed.attributes?.id
            if (feedItemId != null) {
                (CacheManager.getInstance().getCache()[feedItemId] as Feed?)?.let { onFeedLoaded(it) }
            }
        }
    }
}
