/*
 * Hands the root to BaseBinding and adds nothing, so getRoot is its only view.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantPollStarsBinding extends BaseBinding {
    public AssistantPollStarsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
