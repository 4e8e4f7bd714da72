package com.weldatra.advodroid.bottomnav

import android.os.Bundle
import android.view.Menu
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.di.AppSession
import app.features.FeatureFlags
import app.ui.action.UserProfileFragment
import caching.ProgramCache
import caching.ProgramDataCacheManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.weldatra.advodroid.AppConstants
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.igec.android.googleplay.R
import feed.FeedFragment
import settings.SettingsFragment
import syreren.SyreRenFragment

/**
 * The main screen's tabs: feed, assistant, the user's profile (when the program's "user_profile" flag is on)
 * and settings, each a page of the view pager, chosen from the bottom navigation bar or by name.
 */
class BottomNavigationManager(
    activity: FragmentActivity,
    fragmentManager: FragmentManager,
    private val viewPager: ViewPager,
    private val bottomNav: BottomNavigationView
) {
    @JvmField
    var programDataCacheManager: ProgramDataCacheManager? = null

    @JvmField
    var programCache: ProgramCache? = null

    private class Tab(val name: String, val title: Int, val create: () -> Fragment)

    private var tabs: List<Tab> = emptyList()

    private val adapter = object : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = tabs.size
        override fun getItem(position: Int) = tabs[position].create()
        override fun getItemPosition(item: Any) = POSITION_NONE
    }

    init {
        WeldaTraApplication.getAppComponent().injectBottomNavigationManager(this)
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                bottomNav.menu.findItem(position)?.isChecked = true
            }
        })
        bottomNav.setOnItemSelectedListener { item ->
            viewPager.currentItem = item.itemId
            true
        }
        refresh()
        // The tabs are built from the flags this observer is handed; the cache's own observer may bring them later.
        programCache?.featureFlags()?.observe(activity) { FeatureFlags.instance().update(it); refresh() }
    }

    fun currentTabName(): String = tabs.getOrNull(viewPager.currentItem)?.name ?: ""

    fun selectTab(name: String) {
        val index = tabs.indexOfFirst { it.name == name }
        if (index >= 0) {
            viewPager.currentItem = index
            bottomNav.selectedItemId = index
        }
    }

    fun clearTabs() {
        tabs = emptyList()
        bottomNav.menu.clear()
        adapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds the tabs from the current program's flags, staying on the selected tab when it remains; when the flags
     * leave the tabs as they are, the pages stay (the feed is not loaded again).
     */
    fun refresh() {
        val selected = currentTabName()
        val next = listOfNotNull(
            Tab("feed", R.string.tab_feed) { FeedFragment() },
            Tab("assistant", R.string.tab_assistant) {
                SyreRenFragment.newInstance(AppConstants.SearchSource.SERVICE, null, null)
            },
            Tab("profile", R.string.tab_profile) { UserProfileFragment.newInstance(AppSession.getUserId()) }
                .takeIf { FeatureFlags.instance().isEnabled(FeatureFlags.USER_PROFILE) },
            Tab("settings", R.string.tab_settings) { SettingsFragment() }
        )
        if (next.map { it.name } == tabs.map { it.name }) return
        tabs = next
        bottomNav.menu.clear()
        tabs.forEachIndexed { index, tab -> bottomNav.menu.add(Menu.NONE, index, index, tab.title) }
        adapter.notifyDataSetChanged()
        selectTab(selected)
    }

    fun saveState(outState: Bundle) = outState.putString("selected_tab", currentTabName())

    /** Slides the bar out while the feed scrolls down (positive) and back when it scrolls up. */
    fun onFeedScroll(scrollState: Int) {
        bottomNav.animate().translationY(if (scrollState > 0) bottomNav.height.toFloat() else 0f)
    }
}
