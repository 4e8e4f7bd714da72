/*
 * Only forwards its arguments to BaseBinding; it keeps no view references or variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantPollButtonWithImageBinding extends BaseBinding {
    public AssistantPollButtonWithImageBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
