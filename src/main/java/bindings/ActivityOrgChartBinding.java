/*
 * Binds its layout's list and state views by id. The toolbar layout becomes a nested
 * ToolbarBinding built on the view found at toolbar_layout.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.advodroid.customviews.MultiStateView;
import com.weldatra.igec.android.googleplay.R;

public class ActivityOrgChartBinding extends BaseBinding {
    public final RecyclerView recyclerView;
    public final MultiStateView stateView;
    public final ToolbarBinding toolbarLayout;

    public ActivityOrgChartBinding(DataBindingComponent component, View root) {
        super(component, root);
        recyclerView = find(R.id.recycler_view);
        stateView = find(R.id.state_view);
        // The nested binding reuses this binding's component and is rooted at the included toolbar
        // view.
        toolbarLayout = new ToolbarBinding(component, find(R.id.toolbar_layout));
    }
}
