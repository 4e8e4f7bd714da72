/*
 * Only passes the component and root view on to BaseBinding; no fields added.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ShortListCardProfileBinding extends BaseBinding {
    public ShortListCardProfileBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
