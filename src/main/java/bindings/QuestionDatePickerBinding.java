/*
 * Hands its component and root view to BaseBinding and keeps no views of its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class QuestionDatePickerBinding extends BaseBinding {
    public QuestionDatePickerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
