/*
 * Finds a follow button and two text views once, when the binding is constructed, and exposes them
 * as final fields.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.weldatra.igec.android.googleplay.R;

public class ChannelExploreCardBinding extends BaseBinding {
    public final Button follow;
    public final TextView followers;
    public final TextView name;

    public ChannelExploreCardBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each lookup searches the whole view tree under the root by id; a missing id leaves that
        // field null.
        follow = find(R.id.follow);
        followers = find(R.id.followers);
        name = find(R.id.name);
    }
}
