package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantLandingItemServicesBinding extends BaseBinding {
    public AssistantLandingItemServicesBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
