/*
 * Hands the root to BaseBinding; no child views are looked up and no variables are kept.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CarouselFullScreenItemBinding extends BaseBinding {
    public CarouselFullScreenItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
