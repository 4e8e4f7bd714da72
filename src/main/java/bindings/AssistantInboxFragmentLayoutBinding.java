/*
 * Binds its layout's root view through BaseBinding; it exposes no views or variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantInboxFragmentLayoutBinding extends BaseBinding {
    public AssistantInboxFragmentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
