/*
 * Shows one user's profile screen. The user id and a deep-link flag come from the fragment
 * arguments, a view model is built for that id, and its profile, short list and feed are rendered
 * through a data-bound layout and a list adapter. onCreate must set userId and viewModel, because
 * onViewCreated returns early without them. onViewCreated then shows a blocking progress dialog,
 * builds the adapter, observes four live-data streams and registers on the EventBus, and
 * onDestroyView undoes each of these. A loaded profile decides, from its hidden setting and the
 * login state, whether the feed and short list are fetched, which motion transition runs and
 * whether swipe refresh is on.
 */
package app.ui.action

import analytics.AnalyticsTracker
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import app.activity.BaseActivity
import app.adapter.UserProfileAdapter
import analytics.Analytics
import app.analytics.ScreenViewEvent
import app.api.ErrorResponse
import app.cards.ActivityCardModel
import app.cards.ShortListCardModel
import bindings.FragmentUserProfileBinding
import app.handler.ProfileActionHandler
import app.util.JsonUtils
import profile.Advocate
import app.profile.UserProfileModel
import app.session.BindCallback
import session.SessionUtils
import toast.Toaster
import app.tracking.TrackingContext
import app.util.EventQueue
import app.util.GuestStateView
import bus.UiEventBus

import com.weldatra.advodroid.AppConstants
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.events.ConnectivityChangeEvent
import com.weldatra.advodroid.events.UpdateFeedItemEvent
import com.weldatra.advodroid.userprofile.fragments.UserProfileViewModel
import com.weldatra.advodroid.util.ui.UiUtils
import com.weldatra.igec.android.googleplay.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.apache.commons.lang3.StringUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

@AndroidEntryPoint
class UserProfileFragment : HiltFragment() {
    @Inject
    lateinit var cacheManager: CacheManager

    @Inject
    lateinit var eventQueue: EventQueue

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var uiEventBus: UiEventBus


    /**
     * Created by showProgressDialog and closed by dismissProgress on load, on error and when the
     * view is destroyed.
     */
    private var progressDialog: ProgressDialog? = null

    private lateinit var binder: FragmentUserProfileBinding
    private lateinit var userProfileAdapter: UserProfileAdapter
    private lateinit var viewModel: UserProfileViewModel
    private lateinit var userId: String
    /**
     * Read from "is_deep_link_flag"; goBack uses it to choose between back navigation and
     * finishing the activity.
     */
    private var deepLinkFlag: Boolean = false
    /**
     * Stays null until the first bindProfile creates it, so mergeFeedItems and the connectivity
     * handler do nothing before a profile arrives.
     */
    private var userProfile: UserProfileModel? = null
    private lateinit var presenter: BindCallback

    /**
     * Shared with ProfileActionHandler and the edit subscription, and cleared in onDestroyView.
     */
    private val disposables = CompositeDisposable()

    /**
     * Does nothing when the fragment is detached from its activity.
     */
    private fun goBack() {
        activity?.let {
            if (deepLinkFlag) {
                it.onBackPressed()
            } else {
                it.finish()
            }
        }
    }

    private fun dismissProgress() = progressDialog?.dismiss()

    /**
     * Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
     * destroyed.
     */
    private fun observeViewModel() {
        viewModel.userData().observe(viewLifecycleOwner) { onProfileLoaded(it) }

        viewModel.errorData().observe(viewLifecycleOwner) { onErrorResponse(it) }

        viewModel.shortListData().observe(viewLifecycleOwner) { onItemsLoaded(it) }

        viewModel.feedData().observe(viewLifecycleOwner) { onListUpdated(it) }
    }

    private fun setupAdapter() {
        // One presenter serves as both the adapter's callback and the binding's callback; this
        // needs userId and binder, so it can only run after onCreateView.
        presenter = BindCallback(activity, cacheManager, eventQueue, TrackingContext.forUser(userId))
        setUserProfileAdapter(
            UserProfileAdapter(
                userId,
                ProfileActionHandler(
                    activity, cacheManager.getConfig().getProgramId(), TrackingContext.forUser(userId),
                    userId, disposables
                ),
                activity, presenter
            )
        )
        binder.recyclerView.adapter = userProfileAdapter
        binder.setCallback(presenter)
    }

    /**
     * Empties the adapter's feed first; the new feed arrives through feedData into onListUpdated.
     */
    fun reloadProfile() {
        userProfileAdapter.clearFeed()
        viewModel.loadFeed()
    }

    private fun retryLoad() = viewModel.retry()

    /**
     * Runs only for registered sessions: it merges activity cards, reloads the feed and refetches
     * the short list.
     */
    private fun loadIfLoggedIn() {
        if (SessionUtils.isRegistered(activity)) {
            mergeFeedItems()
            reloadProfile()
            clearAndFetch()
        }
    }

    private fun onProfileLoaded(user: Advocate?) {
        bindProfile(user)
    }


    // Inserts new activity cards, replaces changed ones and removes cards no longer in the profile.
    fun mergeFeedItems() {
        // Snapshot of the current activity cards; each matched card is removed from it, so what
        // remains at the end is stale. Example: adapter holds A and B, profile holds changed B'
        // then C: B is replaced in place, C is inserted at index 1, and A is left in the snapshot
        // and removed.
        val feedItems = userProfileAdapter.allItems
            .filterIsInstance<ActivityCardModel>()
            .toMutableList()
        userProfile?.getActivityItems()?.forEachIndexed { index, advoFeed ->

            val existingItem = userProfileAdapter.allItems.filterIsInstance<ActivityCardModel>()
                .firstOrNull { item -> StringUtils.equals(advoFeed.getId(), item.getItem().getId()) }

            if (existingItem == null) {
                userProfileAdapter.addItem(index, ActivityCardModel(advoFeed))
            } else {
                if (advoFeed != existingItem.getItem()) {
                    // The position is looked up afresh because earlier inserts may have shifted
                    // it.
                    val position = userProfileAdapter.allItems.indexOf(existingItem)
                    userProfileAdapter.replaceItem(position, ActivityCardModel(advoFeed))
                }
                feedItems.remove(existingItem)
            }


        }

        feedItems.forEach {
            userProfileAdapter.removeItem(it)
        }
    }

    /**
     * Empties the short list before loading; the result arrives through shortListData into
     * onItemsLoaded.
     */
    fun clearAndFetch() {
        userProfileAdapter.clearShortList()
        viewModel.loadShortList()
    }

    /**
     * A null list leaves the adapter unchanged.
     */
    private fun onItemsLoaded(list: List<ShortListCardModel>?) {
        list?.let { userProfileAdapter.setShortListItems(it) }
    }

    private fun onListUpdated(list: List<ShortListCardModel>?) {
        list?.let { userProfileAdapter.setFeedItems(it, userId) }

    }

    private fun enableRefresh() {
        binder.swipeRefresh.setColorSchemeResources(R.color.actionbar_tab_text)
        binder.swipeRefresh.setOnRefreshListener { onRefresh() }
    }

    /**
     * The spinner is cleared at once rather than when the refresh completes.
     */
    private fun onRefresh() {
        refreshFeed()
        binder.swipeRefresh.isRefreshing = false
    }

    /**
     * A null user becomes an empty Advocate, and the profile model is reused across calls, so
     * later loads update the same object the binding holds.
     */
    private fun bindProfile(user: Advocate?) {
        val user: Advocate = user ?: Advocate()
        val profileModel = userProfile ?: UserProfileModel(AppConstants.ContentListType.USER_DETAILS)
        userProfile = profileModel
        userProfile?.setIsCurrentUser(GuestStateView.isCurrentUser(userId))
        userProfile?.setAdvocate(user)
        binder.setProfile(userProfile)

        // The current user's own profile always loads; another user's profile with a hidden
        // setting shows the hidden state and skips every fetch.
        if (!GuestStateView.isCurrentUser(userProfile?.profileId)) {
            if (user.getSettings()?.isHidden() == true) {
                userProfileAdapter.showHiddenProfile()
            } else {
                binder.executePendingBindings()
                loadIfLoggedIn()
            }
        } else {
            binder.executePendingBindings()
            loadIfLoggedIn()
        }

        // Once set, the connectivity handler no longer triggers refreshes for this profile.
        userProfile?.stopLoadingAnimation = true
        // Unregistered viewers get a fixed motion state and the guest view. Guests are offered
        // join-now leading to LOGIN; other unregistered sessions get complete-registration leading
        // to MY_FEED.
        if (!SessionUtils.isRegistered(context)) {
            binder.motionLayout.setTransition(
                R.id.unregistered,
                R.id.unregistered
            )
            binder.motionLayout.transitionToEnd()
            GuestStateView.showGuestState(
                binder.multistateUserActivity,
                R.string.profile_guest_main_text,
                R.string.profile_guest_secondary_text,
                R.drawable.ic_vector_profile_guest,
                if (SessionUtils.isGuest(requireContext())) requireContext().getString(R.string.join_now) else requireContext().getString(
                    R.string.complete_registration
                ),
                if (SessionUtils.isGuest(requireContext())) AppConstants.StartScreen.LOGIN else AppConstants.StartScreen.MY_FEED
            )
        } else {
            // The collapsing header transition is set only for other users' profiles; the current
            // user's own profile keeps the layout's transition.
            if (!GuestStateView.isCurrentUser(userProfile?.profileId)) {
                binder.motionLayout.setTransition(
                    R.id.expanded_not_current,
                    R.id.collapsed
                )
                binder.motionLayout.transitionToStart()
            }
            binder.multistateUserActivity.setViewState(0)
        }

        dismissProgress()

        // Swipe refresh is enabled only on the current user's own profile and is switched off
        // otherwise.
        if (GuestStateView.isCurrentUser(userProfile?.profileId)) {
            enableRefresh()
        } else {
            binder.swipeRefresh.isRefreshing = false
            binder.swipeRefresh.isEnabled = false
        }
    }


    /**
     * Closes the dialog first. Code 403 shows a toast, 1001 offers a retry that calls
     * viewModel.retry, and 1000 shows a connection error; any other code only closes the dialog.
     */
    private fun onErrorResponse(error: ErrorResponse?) {
        dismissProgress()
        error?.let {
            when (it.code) {
                403 -> Toaster.show(R.string.api_404_error)
                1001 -> UiUtils.showRetryError(activity) { retryLoad() }
                1000 -> UiUtils.showConnectionError(activity, false)
            }
        }
    }

    fun refreshFeed() = viewModel.refresh()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen-view event is sent only when a user id was supplied.
        arguments?.getString("user_id")?.apply {
            setUserId(this)
            Analytics.track(
                ScreenViewEvent(
                    TrackingContext.forUser(this), "ADV:Profile:tab",
                    this
                )
            )
        }
        arguments?.apply {
            deepLinkFlag = getBoolean("is_deep_link_flag")
        }
        // A missing or blank id shows a toast and leaves. Returning before the view model is set
        // makes onViewCreated skip all setup.
        if (!this::userId.isInitialized || userId.isNullOrBlank()) {
            Toast.makeText(activity, R.string.api_404_error, Toast.LENGTH_SHORT).show()
            goBack()
            return
        }
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes; it is told whether the id is the current user's.
        setViewModel(ViewModelProvider(this).get(UserProfileViewModel::class.java))
        viewModel.initialize(userId, GuestStateView.isCurrentUser(userId))
    }

    /**
     * Inflates and stores the binding, and attaches the toolbar only when hosted by a
     * BaseActivity.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binder =
            FragmentUserProfileBinding.inflate(inflater, container, false)
        setBinder(binder)

        (activity as? BaseActivity)?.setupToolbar(binder.toolbar, null, true)

        return binder.root
    }

    /**
     * clear() rather than dispose() keeps the CompositeDisposable reusable if the view is created
     * again.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        if (!disposables.isDisposed()) disposables.clear()
        if (this::viewModel.isInitialized) viewModel.release()
        dismissProgress()
        super.onDestroyView()
    }

    /**
     * Order matters: the adapter must exist before observers write into it, and bus events arrive
     * only after registration.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!this::viewModel.isInitialized) return
        showProgressDialog()
        setupAdapter()
        observeViewModel()
        EventBus.getDefault().register(this)
    }

    /**
     * Uses the default posting thread mode. It refreshes only when the connection returns and a
     * bound profile has not yet finished its loading animation.
     */
    @Subscribe
    fun onEvent(event: ConnectivityChangeEvent) {
        if (event.isConnected()) {
            userProfile?.let {
                if (!it.stopLoadingAnimation) {
                    refreshFeed()
                }
            }
        }
    }

    /**
     * Delivered on the main thread; only EDIT actions are handled, and a null parse result or an
     * empty adapter ends the handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedUpdated(feedItemEvent: UpdateFeedItemEvent) {
        when (feedItemEvent.getAction()) {
            AppConstants.ContentEvent.EDIT -> {
                if (userProfileAdapter != null && !userProfileAdapter.isEmpty()) {
                    val feed =
                        JsonUtils.fromJson(feedItemEvent.getFeedJson(), Feed::class.java)
                    if (feed != null) {
                        val shortList = userProfileAdapter.getShortList()
                        if (shortList != null) {
                            // Only shortlist cards whose feed item id matches the edited feed are
                            // selected. Each one receives the edited attributes, and errors go to
                            // Timber.e.
                            val cardList = Observable.fromIterable(shortList.getShortListCards())
                                .filter { matchesFeedItem(feed, it) }
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                            disposables.add(
                                cardList.subscribe(
                                    { card: ShortListCardModel? ->
                                        applyFeedAttributes(feed, card)
                                    },
                                    { timber.log.Timber.e(it) })
                            )
                        }
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Compares feed item ids null-safely: a card without a feed matches only an edited feed whose
     * id is also null.
     */
    private fun matchesFeedItem(f: Feed, card: ShortListCardModel): Boolean {
        return StringUtils.equals(f.feedItemId, card.getFeed()?.feedItemId)
    }

    /**
     * Copies the edited attributes onto the card's feed, then asks the card to update itself.
     */
    private fun applyFeedAttributes(feed: Feed, card: ShortListCardModel?) {
        card?.getFeed()?.attributes = feed.attributes
        card?.update()
    }

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun setUserProfileAdapter(userProfileAdapter: UserProfileAdapter) {
        this.userProfileAdapter = userProfileAdapter
    }

    fun setBinder(binder: FragmentUserProfileBinding) {
        this.binder = binder
    }

    fun setViewModel(viewModel: UserProfileViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Any earlier dialog is dismissed first so only one is tracked at a time.
     */
    fun showProgressDialog() {
        dismissProgress()
        progressDialog = ProgressDialog(activity)
        // Because it can't be cancelled, the dialog stays until a profile load, an error or the
        // view's end dismisses it.
        progressDialog?.setCancelable(false)
        progressDialog?.setMessage(resources.getString(R.string.awaiting_awesomeness))
        progressDialog?.show()
    }

    companion object {
        /**
         * Stores the id under "user_id"; a null id makes onCreate show a toast and leave.
         */
        fun newInstance(userId: String?): UserProfileFragment =
            UserProfileFragment().apply {
                arguments = Bundle().apply { putString("user_id", userId) }
            }

        /**
         * Adds the deep-link flag to the same arguments bundle that newInstance created.
         */
        fun newInstanceWithDeepLink(userId: String?, deepLink: Boolean): UserProfileFragment {
            return newInstance(userId).apply {
                arguments?.putBoolean("is_deep_link_flag", deepLink)
            }
        }
    }

}
