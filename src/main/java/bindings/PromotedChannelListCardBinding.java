/*
 * Only passes the component and root view on to BaseBinding; it holds no views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PromotedChannelListCardBinding extends BaseBinding {
    public PromotedChannelListCardBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
