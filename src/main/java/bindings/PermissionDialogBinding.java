/*
 * Forwards construction to BaseBinding and keeps no views or variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PermissionDialogBinding extends BaseBinding {
    public PermissionDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
