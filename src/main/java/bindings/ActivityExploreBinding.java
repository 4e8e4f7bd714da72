/*
 * Gives typed access to the views of its layout by resolving each one by id once, when the binding
 * is built. The fields are final, so callers reuse these references instead of searching the view
 * tree again. The binding has no variables and sets no values on the views.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.customviews.MultiStateView;
import com.weldatra.advodroid.customviews.UnregisterView;
import com.weldatra.igec.android.googleplay.R;

public class ActivityExploreBinding extends BaseBinding {
    public final MultiStateView channelsList;
    public final RecyclerView channelsRv;
    public final ComposeView searchIcon;
    public final TextView searchText;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    public final UnregisterView unregister;

    public ActivityExploreBinding(DataBindingComponent component, View root) {
        super(component, root);
        // find is generic: each call's result type comes from the field it is assigned to, so no
        // casts are written.
        channelsList = find(R.id.channels_list);
        channelsRv = find(R.id.channels_rv);
        searchIcon = find(R.id.search_icon);
        searchText = find(R.id.search_text);
        swipeRefreshLayout = find(R.id.swipe_refresh_layout);
        toolbar = find(R.id.toolbar);
        unregister = find(R.id.unregister);
    }
}
