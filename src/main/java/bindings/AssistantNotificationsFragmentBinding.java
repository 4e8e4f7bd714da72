/*
 * Forwards construction to BaseBinding, so it has only the inherited root and no-op bindings.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantNotificationsFragmentBinding extends BaseBinding {
    public AssistantNotificationsFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
