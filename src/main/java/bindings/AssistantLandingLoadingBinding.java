/*
 * Only calls the BaseBinding constructor, which tags the root; there are no fields here.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantLandingLoadingBinding extends BaseBinding {
    public AssistantLandingLoadingBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
