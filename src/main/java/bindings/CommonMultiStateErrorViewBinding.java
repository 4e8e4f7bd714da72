/*
 * Passes its arguments to BaseBinding; no views are found and no state is stored.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CommonMultiStateErrorViewBinding extends BaseBinding {
    public CommonMultiStateErrorViewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
