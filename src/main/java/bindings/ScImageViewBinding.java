/*
 * Passes its component and root view on to BaseBinding, with nothing added.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ScImageViewBinding extends BaseBinding {
    public ScImageViewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
