/*
 * Wraps the layout root via BaseBinding; it holds no view references or variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantExploreFragmentBinding extends BaseBinding {
    public AssistantExploreFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
