/*
 * Finds the name and title text views once, while the binding is built, and exposes them as final
 * fields for callers to fill.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.weldatra.igec.android.googleplay.R;

public class OrgChartProfileItemBinding extends BaseBinding {
    public final TextView name;
    public final TextView title;

    public OrgChartProfileItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        name = find(R.id.name);
        title = find(R.id.title);
    }
}
