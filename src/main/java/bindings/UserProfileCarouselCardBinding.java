/*
 * Only passes the component and root view on to BaseBinding; no fields.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class UserProfileCarouselCardBinding extends BaseBinding {
    public UserProfileCarouselCardBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
