/*
 * Wraps the root through BaseBinding without caching any child views or state.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LoginNotificationFragmentBinding extends BaseBinding {
    public LoginNotificationFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
