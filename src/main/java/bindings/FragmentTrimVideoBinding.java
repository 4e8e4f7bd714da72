/*
 * Passes its arguments to BaseBinding; the class finds no views and stores nothing.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentTrimVideoBinding extends BaseBinding {
    public FragmentTrimVideoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
