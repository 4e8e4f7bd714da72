/*
 * Passes the component and root to BaseBinding; unlike the toolbar container, it nests no second
 * binding.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class BaseFragmentContainerNoToolbarBinding extends BaseBinding {
    public BaseFragmentContainerNoToolbarBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
