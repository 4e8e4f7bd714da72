/*
 * Passes its component and root view to BaseBinding and declares no views or behaviour.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class UserProfileGroupInfoShortlistCardBinding extends BaseBinding {
    public UserProfileGroupInfoShortlistCardBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
