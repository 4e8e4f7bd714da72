/*
 * Passes its component and root view to BaseBinding and adds no fields.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class UploadingShortListCardBinding extends BaseBinding {
    public UploadingShortListCardBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
