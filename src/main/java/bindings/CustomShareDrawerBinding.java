/*
 * Hands the component and root to BaseBinding without caching any child views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CustomShareDrawerBinding extends BaseBinding {
    public CustomShareDrawerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
