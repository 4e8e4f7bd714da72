/*
 * No fields of its own; BaseBinding tags the root view it is built with and finds views inside.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantContentScreenResorcesLayoutItemBinding extends BaseBinding {
    public AssistantContentScreenResorcesLayoutItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
