package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FeedsFragmentBinding extends BaseBinding {
    public FeedsFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
