/*
 * Forwards its arguments to BaseBinding and declares nothing else, so it holds no child views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CarouselFollowingFooterCardBinding extends BaseBinding {
    public CarouselFollowingFooterCardBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
