package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SliderImageViewBinding extends BaseBinding {
    public SliderImageViewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
