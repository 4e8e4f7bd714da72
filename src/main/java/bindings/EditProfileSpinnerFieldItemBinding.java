/*
 * Only calls the BaseBinding constructor and keeps no view references or variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class EditProfileSpinnerFieldItemBinding extends BaseBinding {
    public EditProfileSpinnerFieldItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
