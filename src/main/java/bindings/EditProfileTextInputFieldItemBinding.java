/*
 * Hands the component and root to BaseBinding and keeps no child views or variables of its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class EditProfileTextInputFieldItemBinding extends BaseBinding {
    public EditProfileTextInputFieldItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
