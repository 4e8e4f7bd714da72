/*
 * Forwards construction to BaseBinding; it has no fields, so callers use getRoot for views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantLandingItemInboxBinding extends BaseBinding {
    public AssistantLandingItemInboxBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
