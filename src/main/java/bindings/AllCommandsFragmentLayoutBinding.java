/*
 * Passes its component and root view to BaseBinding, which tags the root; nothing else.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AllCommandsFragmentLayoutBinding extends BaseBinding {
    public AllCommandsFragmentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
