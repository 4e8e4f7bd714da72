/*
 * Passes the component and root view to BaseBinding and adds no fields.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class QuestionDropdownBinding extends BaseBinding {
    public QuestionDropdownBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
