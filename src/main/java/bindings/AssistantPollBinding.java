/*
 * Wraps the root view through BaseBinding and declares no fields or setters.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantPollBinding extends BaseBinding {
    public AssistantPollBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
