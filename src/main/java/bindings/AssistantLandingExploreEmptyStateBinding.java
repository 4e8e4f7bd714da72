/*
 * Wraps the layout root via BaseBinding; it holds no view references or variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantLandingExploreEmptyStateBinding extends BaseBinding {
    public AssistantLandingExploreEmptyStateBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
