/*
 * Passes its component and root view to BaseBinding and adds nothing.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewTlcItemBinding extends BaseBinding {
    public ViewTlcItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
