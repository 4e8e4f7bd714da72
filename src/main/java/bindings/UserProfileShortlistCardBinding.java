/*
 * Only forwards its component and root view to BaseBinding; nothing added.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class UserProfileShortlistCardBinding extends BaseBinding {
    public UserProfileShortlistCardBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
