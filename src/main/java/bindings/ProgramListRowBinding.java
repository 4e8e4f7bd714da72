/*
 * Only passes the component and root to BaseBinding and declares nothing else.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ProgramListRowBinding extends BaseBinding {
    public ProgramListRowBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
