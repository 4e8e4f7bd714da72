/*
 * Wraps the root through BaseBinding and keeps no view references or variables of its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class BaseFragmentToolbarLayoutBinding extends BaseBinding {
    public BaseFragmentToolbarLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
