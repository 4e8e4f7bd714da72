/*
 * Passes its component and root view to BaseBinding and keeps no views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewAssistantRunCommandBinding extends BaseBinding {
    public ViewAssistantRunCommandBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
