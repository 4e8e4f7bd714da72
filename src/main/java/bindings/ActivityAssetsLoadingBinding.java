/*
 * Wraps the layout root via BaseBinding; it holds no view references or variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAssetsLoadingBinding extends BaseBinding {
    public ActivityAssetsLoadingBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
