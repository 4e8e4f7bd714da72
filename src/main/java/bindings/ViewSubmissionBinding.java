/*
 * Hands the component and root view to BaseBinding, nothing more.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewSubmissionBinding extends BaseBinding {
    public ViewSubmissionBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
