/*
 * Shows explore channels in a two-column paged grid, using ExploreViewModel for data. onCreate
 * creates the view model's paged LiveData before anything observes it, and registers with
 * EventBus, which onDestroy undoes. It then sets up the list, pull-to-refresh and toolbar. Guests
 * and users with incomplete registration get a guest view with a join or finish-registration
 * button, and never see the list. Paged emissions, error codes and EventBus events all end in
 * showing the list, an empty or guest view, an error message, or a fresh network refresh. Follow
 * taps change the model locally, and the view model then saves the change and queues tracking.
 */
package com.weldatra.advodroid.explore

import analytics.Analytics
import analytics.ImpressionHelper
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import app.di.AppSession
import app.util.GuestStateView
import channels.BaseActivity
import channels.ChannelsAdapter
import channels.ExploreItemListener
import com.airbnb.deeplinkdispatch.DeepLink
import com.weldatra.advodroid.AppConstants
import com.weldatra.advodroid.AppConstants.StartScreen
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.deeplinking.DeeplinkHandler
import com.weldatra.advodroid.events.ConnectivityChangeEvent
import com.weldatra.advodroid.events.UpdateFeedEvent
import com.weldatra.advodroid.util.ui.UiUtils
import com.weldatra.igec.android.googleplay.R
import dagger.hilt.android.AndroidEntryPoint
import bindings.ActivityExploreBinding
import decorations.SpacingItemDecoration
import deeplinks.DeepLinks.LinkType
import deeplinks.LinkBuilder
import javax.inject.Inject
import logging.Logger
import model.ExploreModel
import navigation.BackNavigation
import network.ConnectionState
import network.ErrorHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import session.SessionUtils
import settings.SettingsUi

/**
 * Registered as the target of the explore-tab deep link, and implements ExploreItemListener so
 * ChannelsAdapter reports follow taps back to this activity.
 */
@DeepLink(AppConstants.DeepLinkActions.EXPLORE_TAB)
@AndroidEntryPoint
class ExploreActivity : BaseActivity(), ExploreItemListener {

    private lateinit var viewModel: ExploreViewModel
    private lateinit var viewBinder: ActivityExploreBinding
    private lateinit var channelsAdapter: ChannelsAdapter
    /**
     * Holds the guest view most recently built by showEmptyState, which is the only place it is
     * assigned.
     */
    private lateinit var commonEmptyViewBinder: ViewDataBinding
    /**
     * Read once in onCreate and shown, formatted, inside the guest view.
     */
    private var sessionId: String? = null

    private var firstLoad = true

    @Inject
    lateinit var cacheManager: CacheManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinder = DataBindingUtil.setContentView(this, R.layout.activity_explore)

        // loadPagedChannels must run before observeViewModel because it assigns the lateinit
        // LiveData that observeViewModel subscribes to; reversing the order would throw.
        viewModel = ViewModelProvider(this).get(ExploreViewModel::class.java)
        viewModel.loadPagedChannels()

        // Registering after the view model exists matters because both subscriber methods call
        // viewModel.
        EventBus.getDefault().register(this)

        sessionId = AppSession.getSessionId()

        setupUnregister()
        setupRecyclerView()

        viewBinder.swipeRefreshLayout.setOnRefreshListener { refreshChannels() }
        viewBinder.swipeRefreshLayout.setColorSchemeResources(R.color.actionbar_tab_text)

        // Guests and incomplete registrations get the guest view at once, with a button text
        // matching their case, while registered users wait for data.
        if (SessionUtils.isGuest(this)) {
            showEmptyState(getString(R.string.join_now))
        } else if (SessionUtils.isRegistrationIncomplete(this)) {
            showEmptyState(getString(R.string.complete_registration))
        }
        setupToolbar()
        observeViewModel()
    }

    private fun setupToolbar() {
        viewBinder.toolbar.title = ""
        setSupportActionBar(viewBinder.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The search icon is a Compose view; tapping it or the search text runs the same
        // openSearch.
        viewBinder.searchIcon.setContent {
            SettingsUi.SearchBar(::openSearch)
        }

        viewBinder.searchText.setOnClickListener {
            openSearch()
        }
    }

    private fun openSearch() {
        // Builds a search deep link with category=search, opens it through the intent from
        // DeeplinkHandler, then logs the tap.
        val intent = DeeplinkHandler.createDoNotTrackIntent(this)
        val categories = HashMap<String, String>()
        categories["category"] = "search"
        intent.data = Uri.parse(LinkBuilder.buildLink(LinkType.SEARCH, categories))
        startActivity(intent)
        Analytics.trackEvent("ADV:Search:tap", "discover")
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onEvent(event: UpdateFeedEvent) {
        // Only events that ask for a refresh start a fetch; the others are ignored.
        if (event.shouldRefresh()) {
            viewModel.refreshChannels()
        }
    }

    @Subscribe
    fun onEvent(event: ConnectivityChangeEvent) {
        // Reconnecting starts the same fetch as a pull-to-refresh.
        if (event.getConnectionState() === ConnectionState.CONNECTED) {
            viewModel.refreshChannels()
        }
    }

    /**
     * Stops the spinner and changes view state 0, which showChannels sets, to 1, leaving other
     * states alone. Network errors and service errors show a message, with 1002 being the code the
     * view model posts for NoSuchElementException. The service message offers a retry through
     * refreshChannels, and any other code only logs.
     */
    private fun showChannelsError(errorCode: Int) {
        viewBinder.swipeRefreshLayout.isRefreshing = false
        if (viewBinder.channelsList.viewState == 0) {
            viewBinder.channelsList.viewState = 1
        }
        Logger.debug("Update channels error")
        when (errorCode) {
            ErrorHandler.NETWORK_ERROR -> UiUtils.showNetworkError(
                this,
                true
            )
            ErrorHandler.SERVICE_ERROR, 1002 -> UiUtils.showServiceError(this) {
                refreshChannels()
            }
        }
    }

    private fun showChannels(pagedCards: PagedList<ExploreModel>) {
        viewBinder.swipeRefreshLayout.isRefreshing = false
        // Only registered users get the list; for others the spinner stops and the guest view set
        // earlier stays.
        if (SessionUtils.isRegistered(this)) {
            viewBinder.channelsList.viewState = 0
            channelsAdapter.submitList(pagedCards)
        }
    }

    private fun setupRecyclerView() {
        val decoration = resources
            .getDimensionPixelSize(R.dimen.explore_channels_decoration)
        channelsAdapter = ChannelsAdapter(this)

        // The second argument sets two columns, and the spacing decoration adds the
        // dimension-resource gap between cells.
        viewBinder.channelsRv.layoutManager =
            GridLayoutManager(this, 2)

        viewBinder.channelsRv.addItemDecoration(SpacingItemDecoration(decoration))
        viewBinder.channelsRv.adapter = channelsAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // At the task root BackNavigation handles back first; super.onBackPressed still runs in
        // every case.
        if (isTaskRoot) {
            BackNavigation.handleBack(this)
        }

        super.onBackPressed()
    }

    /**
     * Used when the list stays empty. Guests and incomplete registrations get the guest view,
     * while registered users get a generic empty view. Every branch registers its view for state
     * 2.
     */
    private fun showEmptyStateOrJoin() {
        if (SessionUtils.isGuest(this)) {
            showEmptyState(getString(R.string.join_now))
        } else if (SessionUtils.isRegistrationIncomplete(this)) {
            showEmptyState(getString(R.string.complete_registration))
        } else {
            viewBinder.channelsList.setViewForState(
                GuestStateView.createEmptyView(
                    this,
                    R.drawable.channels_empty,
                    getString(R.string.empty_contentview_primary),
                    getString(R.string.empty_contentview_secondary),
                    true
                ).root, 2, true
            )
        }
    }

    /**
     * The description depends on whether the cached program config has topics. Because this runs
     * only for guests or incomplete registrations, the non-guest button target MY_FEED applies to
     * incomplete registrations.
     */
    private fun showEmptyState(buttonText: String) {
        commonEmptyViewBinder = GuestStateView.createGuestView(
            this,
            R.drawable.channels_empty,
            false,
            this.getString(R.string.explore_tab_guest_title),
            if (cacheManager.getProgramConfig().hasTopics())
                this.getString(R.string.explore_tab_guest_description_topic)
            else
                this.getString(R.string.explore_tab_guest_description),
            GuestStateView.formatSessionId(sessionId),
            buttonText,
            if (SessionUtils.isGuest(this)) StartScreen.LOGIN else StartScreen.MY_FEED,
            -1
        )
        viewBinder.channelsList.setViewForState(
            commonEmptyViewBinder.root,
            2, true
        )
    }

    private fun setupUnregister() {
        // The unregister view is bound and shown only for the same two session cases that get the
        // guest view.
        if (SessionUtils.isGuest(this) || SessionUtils.isRegistrationIncomplete(this)) {
            viewBinder.unregister.run {
                bindIds(R.id.explore_unregister, R.id.explore_unregister)
                show()
            }
        }
    }

    private fun refreshChannels() {
        viewModel.refreshChannels()
    }

    /**
     * Changes the follow flag and follower count locally before building the event. For example, a
     * followed channel with 10 followers becomes unfollowed with 9 and gets the unfollow event
     * name. The position is the model's index in the current list as text, giving "-1" if absent
     * and "null" if there is no list.
     */
    override fun onFollowClicked(view: View, exploreModel: ExploreModel) {
        val favorite = exploreModel.getChannel().isFollowingChannel
        exploreModel.getChannel().setFollowingChannel(!favorite)
        var followers = exploreModel.getChannel().followerCount
        followers += if (!favorite) 1 else -1
        exploreModel.updateFollowerCount(followers)
        val index = channelsAdapter.currentList?.indexOf(exploreModel).toString()
        val trackEvent = viewModel.buildTrackEvent(exploreModel, index)
        val id = exploreModel.getChannel().id
        // Saves the new state through the repository, then queues a FollowChannelJob that carries
        // the event.
        viewModel.setChannelFollowing(id, !favorite)
        viewModel.trackFollowEvent(trackEvent, id, !favorite)
    }

    private fun observeViewModel() {
        viewModel.pagedCardsModelListLiveData.observe(this) {
            // Non-empty lists go to showChannels; null or empty ones only stop the spinner unless
            // the adapter is also empty.
            if (it?.isEmpty() == false) {
                showChannels(it)
            } else {
                viewBinder.swipeRefreshLayout.isRefreshing = false
                // The first empty emission is skipped; later ones show the empty state
                if (channelsAdapter.isEmpty()) {
                    if (firstLoad)
                        firstLoad = false
                    else
                        showEmptyStateOrJoin()
                }
            }
        }

        // Null error values mean no error and are ignored here.
        viewModel.errors.observe(this) { error ->
            error?.let { showChannelsError(it) }
        }

        // Starts the first network fetch once both observers are attached, and records the
        // tab-load impression.
        viewModel.refreshChannels()
        ImpressionHelper.trackImpression("ADV:ExploreTab:load")
    }
}
