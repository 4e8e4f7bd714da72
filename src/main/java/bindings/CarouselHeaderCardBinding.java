/*
 * Only calls the BaseBinding constructor, which tags the root; this class adds no fields.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CarouselHeaderCardBinding extends BaseBinding {
    public CarouselHeaderCardBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
