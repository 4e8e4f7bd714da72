/*
 * Only passes the component and root view on to BaseBinding; no fields.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewAssistantAvatarBinding extends BaseBinding {
    public ViewAssistantAvatarBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
