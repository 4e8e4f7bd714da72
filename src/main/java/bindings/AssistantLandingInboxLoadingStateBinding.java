/*
 * Only forwards the component and root to BaseBinding; no child views are looked up here.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantLandingInboxLoadingStateBinding extends BaseBinding {
    public AssistantLandingInboxLoadingStateBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
