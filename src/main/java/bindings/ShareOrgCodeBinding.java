package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ShareOrgCodeBinding extends BaseBinding {
    public ShareOrgCodeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
