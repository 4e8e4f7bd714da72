/*
 * Forwards the root to BaseBinding and exposes no child views of its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ContentListFragmentBinding extends BaseBinding {
    public ContentListFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
