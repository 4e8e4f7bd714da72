/*
 * Passes the component and root to AssistantCardBinding and declares no fields or methods of its
 * own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantResourceItemViewBinding extends AssistantCardBinding {
    public AssistantResourceItemViewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
