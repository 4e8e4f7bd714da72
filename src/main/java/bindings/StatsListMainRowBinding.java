/*
 * Hands its component and root view to BaseBinding; nothing else.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class StatsListMainRowBinding extends BaseBinding {
    public StatsListMainRowBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
