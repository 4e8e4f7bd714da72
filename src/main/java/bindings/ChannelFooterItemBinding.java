/*
 * Wraps the root view via BaseBinding without finding child views or storing variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ChannelFooterItemBinding extends BaseBinding {
    public ChannelFooterItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
