package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ChannelExploreCardBinding extends BaseBinding {
    public ChannelExploreCardBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
