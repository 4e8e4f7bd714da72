/*
 * Hands the root view to BaseBinding and defines no fields, so getRoot is the only view.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MainProfileTextInputFieldItemBinding extends BaseBinding {
    public MainProfileTextInputFieldItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
