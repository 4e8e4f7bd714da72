/*
 * Only forwards the component and root view to BaseBinding; no views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewTlcActionBinding extends BaseBinding {
    public ViewTlcActionBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
