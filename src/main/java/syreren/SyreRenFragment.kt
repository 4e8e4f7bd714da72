package syreren

import adapters.PagedItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cards.CardSelectionListener
import com.weldatra.advodroid.AppConstants as ApplicationConstants
import com.weldatra.advodroid.AppConstants.SearchSource as AssistantListType
import com.weldatra.advodroid.assistantredux.SyreRenViewModel
import com.weldatra.advodroid.assistantredux.ImpressionTracker
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.events.AssistantEvent
import com.weldatra.advodroid.util.ui.UiUtils
import com.weldatra.igec.android.googleplay.R
import dagger.hilt.android.AndroidEntryPoint
import bindings.AssistantDetailsFragmentBinding as AssistantDetailsBinding
import errors.PagingError
import impressions.ImpressionHelper
import items.HeaderItem
import items.ListItem
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import session.SessionUtils
import app.util.ConnectionUtils
import app.util.GuestStateView

/**
 * Hilt fills cacheManager at attach time; it stays nullable, so each use goes through a safe call
 * and the session setup never starts if it is null.
 */
@AndroidEntryPoint
class SyreRenFragment : BaseFragment(), AssistantCardAdapter.ToolbarHost, CardSelectionListener {

    @JvmField
    @Inject
    var cacheManager: CacheManager? = null

    /**
     * Assigned only in onSessionChanged, so refreshData and onCardSelected rely on the session
     * having started first.
     */
    lateinit var viewModel: SyreRenViewModel
    var listType: AssistantListType? = null
    /**
     * Assigned in onCreateView; getToolbar checks isInitialized because the host can ask for the
     * toolbar before the view exists.
     */
    lateinit var mViewBinder: AssistantDetailsBinding
    /**
     * Card presenter handed to every row binding; it stays null until a list type is read from the
     * arguments.
     */
    var adapter: AssistantCardAdapter? = null
    var impressionTracker: ImpressionTracker<*>? = null
    /**
     * Built by createListener and passed to the view model in loadDetails; the view model reports
     * paging events back through it.
     */
    var listener: SyreRenListener? = null

    private val pagedAdapter = PagedItemAdapter()
    private var todoPending = false
    /**
     * Bound into the layout and toggled by onLoadingChanged.
     */
    private val loading: ObservableBoolean = ObservableBoolean()


    /**
     * onPositionChanged and onItemSelected have empty defaults, so implementers only need the
     * other four.
     */
    interface SyreRenListener {
        fun onError(error: PagingError?)
        fun onLoadingChanged(isLoading: Boolean)
        fun onPositionChanged(position: Int) {}
        fun onEmptyChanged(isEmpty: Boolean)
        fun onBackRequested()
        fun onItemSelected(item: ListItem<*>?) {}
    }

    /**
     * Apply card adapter and bind call back to add recycler view properties.
     */
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())
        mViewBinder.recyclerView.layoutManager = layoutManager
        mViewBinder.recyclerView.adapter = pagedAdapter

        // Bind the presenter (variable id 1) and track impressions for each bound item
        pagedAdapter.setBindCallback { binding, position, item ->
            binding.setVariable(1, adapter)
            // Impressions are reported per bind with the adapter position; null items are skipped.
            item?.let { ImpressionHelper.trackImpression(item, binding.root, "assistant", position, impressionTracker) }
        }

        // Pulling to refresh goes through refreshData, which picks between invalidating and
        // re-observing.
        mViewBinder.swipeRefresh.setOnRefreshListener { refreshData() }
        // Loading flag (variable id 108)
        mViewBinder.setVariable(108, loading)
    }

    /**
     * Manage error,loading,emptyState of recycler view
     */
    private fun createListener() {
        listener = object : SyreRenListener {
            override fun onError(error: PagingError?) {
                // Content is shown only when rows already exist; with an empty adapter the current
                // state stays.
                if (!pagedAdapter.isEmpty()) {
                    showContent()
                }

                // The snackbar needs a live activity with a body view, so errors after the
                // activity starts finishing are dropped silently.
                if (activity != null && !activity!!.isFinishing && activity?.findViewById<View>(R.id.body) != null) {
                    UiUtils.showSnackbar(activity!!.findViewById(R.id.body), R.string.assistant_paging_error, error)
                }
            }

            override fun onLoadingChanged(isLoading: Boolean) {
                loading.set(isLoading)
            }

            override fun onEmptyChanged(isEmpty: Boolean) {
                if (isEmpty) {
                    // An empty result switches to state 0 and resets the scroll to the top.
                    mViewBinder.contentListMultistate.setViewState(0)
                    mViewBinder.recyclerView.scrollToPosition(0)
                } else {
                    mViewBinder.contentListMultistate.setViewState(2)
                }
            }

            override fun onBackRequested() {
                activity?.onBackPressed()
            }

            override fun onItemSelected(item: ListItem<*>?) {
                // The item is cast to HeaderItem and bound as the header; null clears it.
                mViewBinder.headerItem = item as HeaderItem?
            }
        }
    }

    /**
     * Observe paged list changes for requested filter
     */
    private fun observePagedList() {
        // Drop the observers registered with the view lifecycle before observing again, so a
        // refresh does not stack observers.
        viewModel.pagedList?.removeObservers(viewLifecycleOwner)
        // Each new list is submitted to the adapter and ends the refresh spinner.
        viewModel.pagedList?.observe(viewLifecycleOwner) { pagedList ->
            pagedAdapter.submitList(pagedList)
            mViewBinder.swipeRefresh.isRefreshing = false
        }
    }

    override fun getToolbar(): Toolbar? {
        return if (::mViewBinder.isInitialized) mViewBinder.toolbar else null
    }

    private fun refreshData() {
        // State 3 is set before reloading, and stays until a listener callback or showContent
        // changes it.
        mViewBinder.contentListMultistate.setViewState(3)
        // Once cards are loaded, invalidating the data source makes the view model emit a new list
        // to the existing observer; otherwise the listener and observer are built again.
        if (viewModel.cards.isLoaded) {
            // Invalidate the data source and get new paged list for refresh
            viewModel.dataSource.invalidate()
        } else {
            createListener()
            observePagedList()
        }
    }

    private fun showContent() {
        mViewBinder.swipeRefresh.isRefreshing = false
        mViewBinder.contentListMultistate.setViewState(1)
    }


    /**
     * Will show generic guest mode view
     * @param type - list type
     */
    private fun showGuestView(type: AssistantListType) {
        val loggedIn: Boolean = SessionUtils.isLoggedIn(requireContext());
        val titleId: Int
        val descId: Int
        val imageResource: Int
        // RESOURCES gets its own guest texts and image; every other type shares the landing ones.
        if (type == AssistantListType.RESOURCES) {
            titleId = R.string.assistant_guest_resources
            descId = R.string.assistant_guest_resources_secondary
            imageResource = R.drawable.assistant_resources_guest_mode
        } else {
            titleId = R.string.assistant_guest_langing
            descId = R.string.assistant_guest_langing_secondary
            imageResource = R.drawable.assistant_landing_guestmode
        }

        // Animations are turned off before the multistate view's content is swapped for the guest
        // view.
        mViewBinder.contentListMultistate.setAnimateLayoutChanges(false)
        // Users who are not logged in get the join label and LOGIN start screen; logged-in users
        // get complete-registration and MY_FEED.
        GuestStateView.show(mViewBinder.contentListMultistate, titleId, descId,
                imageResource,
                if (!loggedIn) requireContext().getString(R.string.join_now) else requireContext().getString(R.string.complete_registration),
                if (!loggedIn) ApplicationConstants.StartScreen.LOGIN else ApplicationConstants.StartScreen.MY_FEED)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        /*
         * Injecting listener into viewModel data source to manage paging call back
         */
        createListener()
        impressionTracker = ImpressionTracker<Any>(activity, "assistant")
        // onSessionChanged removes this observer after a true value, so setup runs at most once
        // per view.
        cacheManager?.cacheState?.observe(viewLifecycleOwner, { sessionStarted -> onSessionChanged(sessionStarted) })
    }

    private fun updateToolbar(isSessionStarted: Boolean) {
        if (isSessionStarted) {
            // Inflate appropriate toolbar and state depending upon list type
            mViewBinder.toolbar.title = ""
            when (viewModel.listType) {

                // These four types show the view model title as a header and use the same state
                // for expanded and collapsed.
                AssistantListType.NOTIFICATIONS, AssistantListType.TODO, AssistantListType.ANSWERED_POLLS, AssistantListType.POLL -> {
                    mViewBinder.headerItem = HeaderItem(viewModel.title)
                    mViewBinder.headerLayout.setStates(R.id.toolbar_and_text_state, R.id.toolbar_and_text_state)
                    mViewBinder.headerLayout.expand()
                }

                // SERVICE expands to the services state but collapses to the resources state.
                AssistantListType.SERVICE -> {
                    mViewBinder.headerLayout.setStates(R.id.services_expanded, R.id.resources_collapsed)
                    mViewBinder.headerLayout.expand()
                }

                AssistantListType.RESOURCES -> {
                    mViewBinder.headerLayout.setStates(R.id.resources_expanded, R.id.resources_collapsed)
                    mViewBinder.headerLayout.expand()
                }
                else -> {}
            }
        } else {
            // Reached when the caller passes false; onSessionChanged passes the connectivity
            // result, so offline users get a collapsed header and the guest view.
            mViewBinder.headerLayout.setStates(R.id.toolbar_and_text_state, R.id.toolbar_and_text_state)
            mViewBinder.headerLayout.collapse()
            showGuestView(viewModel.listType)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root.
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.assistant_details_fragment, container, false)
        return mViewBinder.root
    }

    override fun onDestroyView() {
        // The view model exists only if the session started; clearing it here ends its loading
        // with the view.
        if (::viewModel.isInitialized) {
            viewModel.clear()
        }

        if (todoPending && viewModel.listType === AssistantListType.TODO) {
            EventBus.getDefault().post(AssistantEvent(AssistantEvent.Type.TODO, true))
        }

        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(type: AssistantListType?, title: String?, ids: String?): SyreRenFragment {
            val fragment = SyreRenFragment()
            val args = Bundle()
            // These three keys are read back in onSessionChanged; a null type means nothing is
            // loaded.
            args.putSerializable("type", type)
            args.putString("title", title)
            args.putString("ids", ids)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCardSelected(cardId: String) {
        viewModel.cards.markSelected(cardId)
        // Marks the list as changed so onDestroyView can notify other screens.
        todoPending = true
    }

    private fun onSessionChanged(isSessionStarted: Boolean?) {
        // Null and false are ignored, so setup waits for a true value.
        if (isSessionStarted == true) {
            viewModel = ViewModelProvider(this).get(SyreRenViewModel::class.java)

            val arguments = arguments
            if (arguments != null) {
                // Without a type no adapter is built and no load starts, but the header is still
                // updated below.
                listType = arguments.getSerializable("type") as AssistantListType?
                if (listType != null) {
                    adapter = AssistantCardAdapter(activity, this, listType!!.name)
                    // Missing title or ids fall back to empty strings.
                    val title = arguments.getString("title") ?: ""
                    // Load cards for requested filter
                    val ids = arguments.getString("ids") ?: ""

                    viewModel.loadDetails(listType!!, title, ids, listener)
                }
            }

            // Connectivity is checked once here; going online later does not wire the list.
            val isConnected = ConnectionUtils.isConnected()
            updateToolbar(isConnected)

            if (isConnected) {
                setupRecyclerView()
                observePagedList()
            }

            // Stops listening so later cache state changes do not repeat the setup.
            cacheManager?.cacheState?.removeObservers(viewLifecycleOwner)
        }
    }
}
