/*
 * Wraps the root via BaseBinding and exposes no child views or variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentSubmissionContainerBinding extends BaseBinding {
    public FragmentSubmissionContainerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
