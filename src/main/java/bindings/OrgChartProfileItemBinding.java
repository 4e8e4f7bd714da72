package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class OrgChartProfileItemBinding extends BaseBinding {
    public OrgChartProfileItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
