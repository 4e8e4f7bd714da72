/*
 * Passes the component and root view to BaseBinding and keeps the Toolbar that find returns for
 * its id.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.weldatra.igec.android.googleplay.R;

public class ToolbarBinding extends BaseBinding {
    public final Toolbar toolbar;

    public ToolbarBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = find(R.id.toolbar);
    }
}
