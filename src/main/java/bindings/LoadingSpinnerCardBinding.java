/*
 * Only hands the root to BaseBinding and declares no fields or setters.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LoadingSpinnerCardBinding extends BaseBinding {
    public LoadingSpinnerCardBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
