/*
 * Hands the component and root view to BaseBinding, adding no views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ShortListRowBinding extends BaseBinding {
    public ShortListRowBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
