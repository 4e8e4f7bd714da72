/*
 * Passes the component and root straight to AssistantCardBinding and declares nothing of its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssistantNotificationBinding extends AssistantCardBinding {
    public ItemAssistantNotificationBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
