/*
 * Binding that adds nothing to BaseBinding: the component and root view go straight up.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySubmitContentBinding extends BaseBinding {
    public ActivitySubmitContentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
