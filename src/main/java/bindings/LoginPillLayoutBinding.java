/*
 * Only calls the BaseBinding constructor and adds nothing of its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LoginPillLayoutBinding extends BaseBinding {
    public LoginPillLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
