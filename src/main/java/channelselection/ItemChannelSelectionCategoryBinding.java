/*
 * Binding for a channel-selection category item. It only passes its component and root view on to
 * BaseBinding.
 */
package channelselection;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemChannelSelectionCategoryBinding extends bindings.BaseBinding {
    public ItemChannelSelectionCategoryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
