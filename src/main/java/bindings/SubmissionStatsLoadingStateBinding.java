/*
 * Hands the component and root view to BaseBinding and adds no views of its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SubmissionStatsLoadingStateBinding extends BaseBinding {
    public SubmissionStatsLoadingStateBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
