/*
 * Forwards the binding component and root to BaseBinding, where variables are refused and no
 * expressions run.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantContentScreenCommandsLayoutItemBinding extends BaseBinding {
    public AssistantContentScreenCommandsLayoutItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
