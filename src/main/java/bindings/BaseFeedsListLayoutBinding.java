/*
 * Hands the root view to BaseBinding and adds no child view lookups or variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class BaseFeedsListLayoutBinding extends BaseBinding {
    public BaseFeedsListLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
