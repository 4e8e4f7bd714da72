/*
 * Exposes the swipe-to-refresh container and the list inside this layout, both found by id once in
 * the constructor.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.igec.android.googleplay.R;

public class FeedsFragmentBinding extends BaseBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView feedsList;

    public FeedsFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The field type fixes the cast: if the view with this id is of another class, assigning
        // the generic result throws ClassCastException.
        swipeRefresh = find(R.id.swipe_refresh);
        feedsList = find(R.id.feeds_list);
    }
}
