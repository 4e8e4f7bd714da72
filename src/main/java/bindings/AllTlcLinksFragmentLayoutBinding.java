/*
 * Hand-written binding with no members of its own; its root is tagged through BaseBinding.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AllTlcLinksFragmentLayoutBinding extends BaseBinding {
    public AllTlcLinksFragmentLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
