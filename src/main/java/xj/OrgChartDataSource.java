/*
 * Loads a user's org chart from the profile service for the Paging library, moving forward from
 * page 1 only. Both load paths go through load, which raises the loading flag on the main thread,
 * sends the request, and passes the items back on the main thread. The next key comes from
 * comparing the returned count with the requested size.
 */
package xj;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.weldatra.advodroid.userprofile.orgChart.OrgChartActivity;

import java.util.List;

import api.ProfileService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import yj.OrgChartItem;

/** A user's org chart, page by page (pages start at 1); a short page is the last one. */
public class OrgChartDataSource extends PageKeyedDataSource<Integer, OrgChartItem> {
    /**
     * Holds every request this source starts; the owner clears it to drop results still in flight.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    private final ProfileService profileService;
    private final String userId;
    private final OrgChartActivity.LoadStateListener loadStateListener;

    public OrgChartDataSource(ProfileService profileService, String userId,
                              OrgChartActivity.LoadStateListener loadStateListener) {
        this.profileService = profileService;
        this.userId = userId;
        this.loadStateListener = loadStateListener;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull LoadInitialCallback<Integer, OrgChartItem> callback) {
        int size = params.requestedLoadSize;
        // Example: size 20 with 20 items gives next key 2, while 13 items gives null and ends the
        // list. The previous key is null.
        load(1, size, items -> callback.onResult(items, null, items.size() < size ? null : 2));
    }

    /**
     * Left empty because loadInitial gives no previous key, so no earlier page is ever requested.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, OrgChartItem> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, OrgChartItem> callback) {
        int size = params.requestedLoadSize;
        // Example: a full page for key 3 gives next key 4, and a short one gives null.
        load(params.key, size, items -> callback.onResult(items, items.size() < size ? null : params.key + 1));
    }

    private void load(int page, int size, Consumer<List<OrgChartItem>> onResult) {
        // Posted to the main thread because Paging may call the load methods from a background
        // thread.
        AndroidSchedulers.mainThread().scheduleDirect(() -> loadStateListener.onLoadingChanged(true));
        // On error only onLoadFailed runs and the paging callback gets no result, so this source
        // asks for no page after it.
        disposables.add(profileService.orgChart(userId, page, size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    // The list stays in view; loading ends in the empty state only when there is no one to show.
                    if (page == 1 && items.isEmpty()) loadStateListener.onLoadingChanged(false);
                    onResult.accept(items);
                }, throwable -> loadStateListener.onLoadFailed()));
    }
}
