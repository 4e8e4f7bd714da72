/*
 * Hands its component and root view to BaseBinding; it declares no views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewArticleActionsBinding extends BaseBinding {
    public ViewArticleActionsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
