/*
 * Passes the component and root to BaseBinding without caching any child views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MultitenantProgramListRowBinding extends BaseBinding {
    public MultitenantProgramListRowBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
