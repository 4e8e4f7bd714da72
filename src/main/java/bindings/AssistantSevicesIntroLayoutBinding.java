/*
 * Forwards construction to BaseBinding; no views are found and no state is held.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantSevicesIntroLayoutBinding extends BaseBinding {
    public AssistantSevicesIntroLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
