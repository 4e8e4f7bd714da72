/*
 * Binding that only forwards its component and root to BaseBinding, so setVariable always returns
 * false.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantCommandAutoCompleteItemBinding extends BaseBinding {
    public AssistantCommandAutoCompleteItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
