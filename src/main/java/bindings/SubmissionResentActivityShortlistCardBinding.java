/*
 * Passes its component and root view to BaseBinding and declares no fields or methods.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SubmissionResentActivityShortlistCardBinding extends BaseBinding {
    public SubmissionResentActivityShortlistCardBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
