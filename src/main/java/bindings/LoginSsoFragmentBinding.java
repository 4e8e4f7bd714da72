/*
 * Passes the component and root to BaseBinding and stores nothing else.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LoginSsoFragmentBinding extends BaseBinding {
    public LoginSsoFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
