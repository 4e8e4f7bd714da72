/*
 * Passes its arguments to BaseBinding and defines nothing else, so it keeps no view references.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantLandingItemInboxEmptyBinding extends BaseBinding {
    public AssistantLandingItemInboxEmptyBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
