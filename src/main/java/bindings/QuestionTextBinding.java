/*
 * Only forwards the component and root view to BaseBinding; no views are kept.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class QuestionTextBinding extends BaseBinding {
    public QuestionTextBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
