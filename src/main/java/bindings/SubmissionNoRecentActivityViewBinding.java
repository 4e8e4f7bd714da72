/*
 * Only passes the component and root view on to BaseBinding; it keeps no views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SubmissionNoRecentActivityViewBinding extends BaseBinding {
    public SubmissionNoRecentActivityViewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
