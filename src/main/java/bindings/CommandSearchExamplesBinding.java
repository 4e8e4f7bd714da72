/*
 * Hands the root view to BaseBinding and declares no fields, setters or lookups.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CommandSearchExamplesBinding extends BaseBinding {
    public CommandSearchExamplesBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
