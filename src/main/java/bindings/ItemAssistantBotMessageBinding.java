package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssistantBotMessageBinding extends BaseBinding {
    public ItemAssistantBotMessageBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
