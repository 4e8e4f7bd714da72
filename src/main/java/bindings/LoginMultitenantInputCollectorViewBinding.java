/*
 * Hands the component and root to BaseBinding and keeps no child views or variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LoginMultitenantInputCollectorViewBinding extends BaseBinding {
    public LoginMultitenantInputCollectorViewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
