/*
 * Holds the selected navigation tab as LiveData, starting at INBOX, for observers to follow;
 * construction fills its cache fields from the app component.
 */
package navigation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weldatra.advodroid.AppConstants.NavigationTab;

import javax.inject.Inject;

import caching.ProgramCache;
import caching.ProgramDataCacheManager;
import core.BaseApplication;

/** The selected tab (inbox, explore, notifications), which the tab bar and its pages follow. */
public class TabNavigationManager {
    @Inject
    public ProgramDataCacheManager programDataCacheManager;

    @Inject
    public ProgramCache programCache;

    private final MutableLiveData<NavigationTab> selectedTab = new MutableLiveData<>(NavigationTab.INBOX);

    public TabNavigationManager() {
        // Injection happens here, so both cache fields are set before any caller gets the
        // instance.
        BaseApplication.getAppComponent().injectTabNavigationManager(this);
    }

    public LiveData<NavigationTab> getSelectedTab() {
        return selectedTab;
    }

    public void selectTab(NavigationTab tab) {
        // Skipping an equal tab keeps observers from being notified again; setValue must run on
        // the main thread.
        if (tab != selectedTab.getValue()) {
            selectedTab.setValue(tab);
        }
    }
}
