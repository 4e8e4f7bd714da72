/*
 * Binding with no views or variables of its own; BaseBinding does all the work.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AlertPrivacyBinding extends BaseBinding {
    public AlertPrivacyBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
