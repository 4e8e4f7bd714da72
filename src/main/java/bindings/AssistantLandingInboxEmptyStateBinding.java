/*
 * Hands the component and root to BaseBinding; it keeps no view references or variables of its
 * own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantLandingInboxEmptyStateBinding extends BaseBinding {
    public AssistantLandingInboxEmptyStateBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
