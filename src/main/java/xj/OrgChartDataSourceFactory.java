package xj;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.weldatra.advodroid.userprofile.orgChart.OrgChartActivity;

import api.ProfileService;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;
import providers.ContextProvider;
import yj.OrgChartItem;

/** A fresh org-chart source per paged list, with the profile service from the application graph. */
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
        ProfileService profileService = EntryPointAccessors.fromApplication(
                ContextProvider.getApplicationContext(), ServicesEntryPoint.class).profileService();
        return new OrgChartDataSource(profileService, userId, loadStateListener);
    }

    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface ServicesEntryPoint {
        ProfileService profileService();
    }
}
