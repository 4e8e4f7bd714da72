/*
 * Passes the component and root to BaseBinding and declares no fields or setters.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmenUserProfileEditBinding extends BaseBinding {
    public FragmenUserProfileEditBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
