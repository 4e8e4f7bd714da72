/*
 * Hands the component and root view to BaseBinding, declaring no views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class UploadingShortListRowBinding extends BaseBinding {
    public UploadingShortListRowBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
