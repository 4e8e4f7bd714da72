/*
 * Passes its arguments to BaseBinding and keeps no views or variables here.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssistantCarouselFeedBinding extends BaseBinding {
    public ItemAssistantCarouselFeedBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
