/*
 * Only forwards its component and root view to BaseBinding; no views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class StatsItemBinding extends BaseBinding {
    public StatsItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
