/*
 * Passes the component and root to BaseBinding; no child views are cached here.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantPollButtonBinding extends BaseBinding {
    public AssistantPollButtonBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
