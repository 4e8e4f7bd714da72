/*
 * Passes the component and root to BaseBinding and adds nothing else.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LikeListRowBinding extends BaseBinding {
    public LikeListRowBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
