/*
 * Forwards construction to BaseBinding; no child views are cached and no state is kept.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentDialogUrlEntryBinding extends BaseBinding {
    public FragmentDialogUrlEntryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
