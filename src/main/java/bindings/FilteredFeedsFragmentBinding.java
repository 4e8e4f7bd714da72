/*
 * Wraps the root through BaseBinding without looking up child views or holding variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FilteredFeedsFragmentBinding extends BaseBinding {
    public FilteredFeedsFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
