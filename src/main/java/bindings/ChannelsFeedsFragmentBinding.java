/*
 * Forwards construction to BaseBinding; callers get only the root, with no cached children.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ChannelsFeedsFragmentBinding extends BaseBinding {
    public ChannelsFeedsFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
