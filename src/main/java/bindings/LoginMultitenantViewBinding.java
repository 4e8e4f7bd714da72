/*
 * Forwards the root to BaseBinding and declares no fields, setters or lookups.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LoginMultitenantViewBinding extends BaseBinding {
    public LoginMultitenantViewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
