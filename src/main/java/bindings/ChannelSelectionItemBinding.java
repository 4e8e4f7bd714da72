/*
 * Passes the component and root to BaseBinding and adds no view references of its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ChannelSelectionItemBinding extends BaseBinding {
    public ChannelSelectionItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
