/*
 * Relies entirely on BaseBinding: the root is tagged there and no child views are cached here.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantLandingItemNotificationBinding extends BaseBinding {
    public AssistantLandingItemNotificationBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
