/*
 * Passes its component and root view to BaseBinding and declares no views or logic.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ShortlistLoadingStateBinding extends BaseBinding {
    public ShortlistLoadingStateBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
