package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PlayerActivityBinding extends BaseBinding {
    public PlayerActivityBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
