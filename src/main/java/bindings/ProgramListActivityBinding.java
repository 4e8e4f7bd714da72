/*
 * Hands the root to BaseBinding and adds no child view lookups or state.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ProgramListActivityBinding extends BaseBinding {
    public ProgramListActivityBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
