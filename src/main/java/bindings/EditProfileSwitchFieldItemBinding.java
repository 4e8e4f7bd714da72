/*
 * Passes the root view to BaseBinding and adds no child view lookups of its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class EditProfileSwitchFieldItemBinding extends BaseBinding {
    public EditProfileSwitchFieldItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
