/*
 * Forwards its arguments to BaseBinding; no views are looked up and no variables kept.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MainProfileGroupContainerBinding extends BaseBinding {
    public MainProfileGroupContainerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
