/*
 * Wraps the root via BaseBinding; the class defines no fields or variable setters.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class EditProfileGroupContainerBinding extends BaseBinding {
    public EditProfileGroupContainerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
