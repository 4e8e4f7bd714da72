/*
 * Binding with nothing beyond BaseBinding; it executes no bindings and never has pending ones.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantContentActivityBinding extends BaseBinding {
    public AssistantContentActivityBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
