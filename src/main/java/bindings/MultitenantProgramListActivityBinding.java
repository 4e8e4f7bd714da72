/*
 * Wraps the root via BaseBinding and adds no child view lookups, setters or variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MultitenantProgramListActivityBinding extends BaseBinding {
    public MultitenantProgramListActivityBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
