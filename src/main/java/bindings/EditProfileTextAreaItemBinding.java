/*
 * Forwards its arguments to BaseBinding; there are no fields, so getRoot is the only view.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class EditProfileTextAreaItemBinding extends BaseBinding {
    public EditProfileTextAreaItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
