/*
 * Wraps the root via BaseBinding and keeps no views or variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LoginBootstrapBinding extends BaseBinding {
    public LoginBootstrapBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
