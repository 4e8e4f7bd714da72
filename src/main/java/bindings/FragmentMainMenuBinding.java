/*
 * Only hands the root view to BaseBinding and adds nothing else.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentMainMenuBinding extends BaseBinding {
    public FragmentMainMenuBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
