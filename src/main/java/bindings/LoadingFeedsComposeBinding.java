/*
 * Forwards construction to BaseBinding; no child views are found and nothing is stored.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LoadingFeedsComposeBinding extends BaseBinding {
    public LoadingFeedsComposeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
