/*
 * Only forwards the component and root view to BaseBinding; no views kept.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class UploadContentShortlistCardBinding extends BaseBinding {
    public UploadContentShortlistCardBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
