/*
 * Shows a paged org chart for the user whose id arrives in the "user_id" intent extra. onCreate
 * sets up the toolbar, then builds an adapter and a LiveData of paged lists from
 * OrgChartDataSourceFactory; each emitted list goes to the adapter, and its data source is kept so
 * onDestroy can dispose its disposables. Loading state reported through LoadStateListener drives
 * the state view. Taps on a row either open the member's profile or follow the item's navigation
 * URL as a deep link. A blank user id stops setup early and leaves the lateinit fields unset.
 */
package com.weldatra.advodroid.userprofile.orgChart

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.deeplinkdispatch.DeepLink
import com.weldatra.advodroid.deeplinking.DeeplinkHandler
import com.weldatra.advodroid.userprofile.ViewOrgChartProfileActivity
import com.weldatra.igec.android.googleplay.R
import dagger.hilt.android.AndroidEntryPoint
import syreren.BindCallback
import bindings.ActivityOrgChartBinding
import xj.BaseOrgChartActivity
import xj.OrgChartAdapter
import xj.OrgChartDataSource
import xj.OrgChartDataSourceFactory
import yj.OrgChartItem

@DeepLink
@AndroidEntryPoint
class OrgChartActivity : BaseOrgChartActivity() {
    /**
     * Assigned once in onCreate; everything else reads it through safe calls.
     */
    var binding: ActivityOrgChartBinding? = null
        private set
    private var userId: String? = null
    lateinit var mPagedAdapter: OrgChartAdapter
    /**
     * These are assigned only in onCreate and initPagedList once a user id is present, so reading
     * them earlier throws; onDestroy checks mDataSource for that reason.
     */
    lateinit var mDataSource: OrgChartDataSource
    lateinit var mPagedListLiveData: LiveData<PagedList<OrgChartItem>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_org_chart)
        val toolbar = binding?.toolbarLayout?.toolbar
        setSupportActionBar(toolbar)

        supportActionBar?.title = getString(R.string.organization_chart_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        userId = intent.getStringExtra("user_id")

        // With no id there is nothing to page. The state view is set to the same state the
        // load-failure callback uses, and the rest of setup, including every lateinit field, is
        // skipped.
        if (userId.isNullOrBlank()) {
            binding?.stateView?.setViewState(1)
            return
        }
        mPagedAdapter = OrgChartAdapter(
            OrgChartAdapter.ItemClickWrapper {
                startActivity(
                    ViewOrgChartProfileActivity.createIntent(this, it.userId).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                )
            }
        )
        // Each bound row gets a click listener on its root, so a tap is routed to handleItemClick
        // with that row's item.
        mPagedAdapter.setBindCallback(object : BindCallback<OrgChartItem>() {
            override fun bind(binding: ViewDataBinding, position: Int, item: OrgChartItem) {
                binding.root.setOnClickListener { handleItemClick(item, this@OrgChartActivity, it) }
            }
        })
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.adapter = mPagedAdapter
        // initPagedList must run first, because observePagedList reads mPagedListLiveData.
        initPagedList()
        observePagedList()
    }

    private fun handleItemClick(item: OrgChartItem, activity: OrgChartActivity, view: View) {
        // Nothing happens when the action, navigation or URL is null; otherwise the string is
        // parsed as a Uri and passed to DeeplinkHandler.
        item.action?.navigation?.url?.let { url ->
            activity.startActivity(DeeplinkHandler.createDeeplinkIntent(activity, Uri.parse(url)))
        }
    }

    override fun onDestroy() {
        // mDataSource is assigned only when a paged list arrives, so an early return or a destroy
        // before the first emission leaves it unset.
        if (::mDataSource.isInitialized) {
            mDataSource.disposables.dispose()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onPagedListChanged(activity: OrgChartActivity, pagedList: PagedList<OrgChartItem>?) {
        (pagedList?.dataSource as? OrgChartDataSource)?.let { activity.mDataSource = it }
        activity.mPagedAdapter.submitList(pagedList)
    }

    fun initPagedList() {
        val loadStateListener = object : LoadStateListener {
            override fun onLoadFailed() {
                binding?.stateView?.setViewState(1)
            }

            override fun onLoadingChanged(loading: Boolean) {
                if (loading) {
                    binding?.stateView?.setViewState(0)
                } else {
                    binding?.stateView?.setViewState(2)
                }
            }
        }

        // Pages and the initial load are both 10 items. With a prefetch distance of 5, the next
        // page is requested once the view nears the end of loaded data; with 20 items loaded, that
        // happens around position 15.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .setPrefetchDistance(5)
            .build()
        // A null userId leaves the LiveData unbuilt, and observePagedList would then throw;
        // onCreate returns before reaching that case.
        userId?.let { userId ->
            mPagedListLiveData = LivePagedListBuilder(OrgChartDataSourceFactory(userId, loadStateListener), config).build()
        }
    }

    fun observePagedList() {
        // Removing this activity's observers first keeps a repeated call from adding a second
        // observer that would submit every list twice.
        mPagedListLiveData.removeObservers(this)
        mPagedListLiveData.observe(this) { onPagedListChanged(this, it) }
    }

    interface LoadStateListener {
        fun onLoadingChanged(loading: Boolean)
        fun onLoadFailed()
    }
}
