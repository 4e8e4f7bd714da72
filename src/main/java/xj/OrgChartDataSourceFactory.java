/*
 * Builds the data sources behind the org chart's paged list. Each source gets a newly created
 * profile service along with the same user id and load-state listener.
 */
package xj;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.userprofile.orgChart.OrgChartActivity;

import api.ProfileService;
import yj.OrgChartItem;

/** A fresh org-chart source per paged list, with the application's profile service. */
public class OrgChartDataSourceFactory extends DataSource.Factory<Integer, OrgChartItem> {
    private final String userId;
    private final OrgChartActivity.LoadStateListener loadStateListener;

    public OrgChartDataSourceFactory(String userId, OrgChartActivity.LoadStateListener loadStateListener) {
        this.userId = userId;
        this.loadStateListener = loadStateListener;
    }

    @NonNull
    @Override
    public DataSource<Integer, OrgChartItem> create() {
        // Runs again for each new source, such as after the current one is invalidated, so each
        // source gets its own service from the application's service factory.
        ProfileService profileService = WeldaTraApplication.getInstance().serviceFactory.create(ProfileService.class);
        return new OrgChartDataSource(profileService, userId, loadStateListener);
    }
}
