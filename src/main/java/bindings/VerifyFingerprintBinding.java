/*
 * Passes the component and root view to BaseBinding and adds no fields.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VerifyFingerprintBinding extends BaseBinding {
    public VerifyFingerprintBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
