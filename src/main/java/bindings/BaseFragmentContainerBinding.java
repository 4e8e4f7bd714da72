/*
 * Binds a container layout whose toolbar_container child gets its own nested ToolbarBinding.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.weldatra.igec.android.googleplay.R;

public class BaseFragmentContainerBinding extends BaseBinding {
    public final ToolbarBinding toolbarContainer;

    public BaseFragmentContainerBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The nested binding is built once here, sharing this binding's component; the lookup
        // gives null if the id is missing.
        toolbarContainer = new ToolbarBinding(component, find(R.id.toolbar_container));
    }
}
