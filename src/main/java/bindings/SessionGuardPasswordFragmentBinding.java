/*
 * Passes the component and root view to BaseBinding and adds no views or behaviour.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SessionGuardPasswordFragmentBinding extends BaseBinding {
    public SessionGuardPasswordFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
