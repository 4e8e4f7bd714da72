/*
 * Only forwards the component and root to BaseBinding; it keeps nothing else.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CommonGuestStateBinding extends BaseBinding {
    public CommonGuestStateBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
