/*
 * Hands the component and root view to BaseBinding and declares no fields or methods.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SessionGuardActivityBinding extends BaseBinding {
    public SessionGuardActivityBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
