/*
 * Only forwards the component and root view to BaseBinding; nothing else.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ShareRowBinding extends BaseBinding {
    public ShareRowBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
