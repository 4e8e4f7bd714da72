/*
 * Passes its arguments to BaseBinding; the class adds no child view lookups.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LoginInputCollectorFragmentBinding extends BaseBinding {
    public LoginInputCollectorFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
