/*
 * Wraps the root via BaseBinding without looking up child views or storing variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantSearchFragmentBinding extends BaseBinding {
    public AssistantSearchFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
