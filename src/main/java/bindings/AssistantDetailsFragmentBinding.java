/*
 * Holds its layout's views, found by id once at construction. Two values are also kept: a header
 * item and an observable loading flag. Callers set the header item through its setter. The loading
 * flag can also be set through setVariable.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.customviews.CollapsingHeaderLayout;
import com.weldatra.advodroid.customviews.MultiStateView;
import com.weldatra.igec.android.googleplay.R;
import items.HeaderItem;

public class AssistantDetailsFragmentBinding extends BaseBinding {
    public final MultiStateView contentListMultistate;
    public final CollapsingHeaderLayout headerLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;
    private HeaderItem headerItem;
    private ObservableBoolean loading;

    public AssistantDetailsFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        contentListMultistate = find(R.id.content_list_multistate);
        headerLayout = find(R.id.header_layout);
        recyclerView = find(R.id.recycler_view);
        swipeRefresh = find(R.id.swipe_refresh);
        toolbar = find(R.id.toolbar);
    }

    public HeaderItem getHeaderItem() {
        return headerItem;
    }

    public void setHeaderItem(HeaderItem headerItem) {
        // Only stores the item; no view is updated here.
        this.headerItem = headerItem;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public void setLoading(ObservableBoolean loading) {
        // Only stores the flag; no view is updated here.
        this.loading = loading;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable 108 is accepted, as the loading flag. Any other id returns false and
        // changes nothing.
        if (variableId == 108) {
            setLoading((ObservableBoolean) value);
            return true;
        }
        return false;
    }
}
