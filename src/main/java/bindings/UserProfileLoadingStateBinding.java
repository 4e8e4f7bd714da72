/*
 * Hands the component and root view to BaseBinding and keeps no views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class UserProfileLoadingStateBinding extends BaseBinding {
    public UserProfileLoadingStateBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
