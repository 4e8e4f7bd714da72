/*
 * Only forwards its component and root view to BaseBinding; it holds no views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SubmissionTypeItemButtonBinding extends BaseBinding {
    public SubmissionTypeItemButtonBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
