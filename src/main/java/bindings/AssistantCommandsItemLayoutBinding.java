/*
 * Bare binding: BaseBinding tags the root, and its views can be reached through find or getRoot.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantCommandsItemLayoutBinding extends BaseBinding {
    public AssistantCommandsItemLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
