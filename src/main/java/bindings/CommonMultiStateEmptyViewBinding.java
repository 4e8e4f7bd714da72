/*
 * Wraps the root through BaseBinding and adds no child view lookups or variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CommonMultiStateEmptyViewBinding extends BaseBinding {
    public CommonMultiStateEmptyViewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
