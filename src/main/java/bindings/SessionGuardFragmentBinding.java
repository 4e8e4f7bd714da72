/*
 * Only forwards its component and root view to BaseBinding; it keeps no views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SessionGuardFragmentBinding extends BaseBinding {
    public SessionGuardFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
