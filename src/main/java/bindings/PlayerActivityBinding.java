/*
 * Exposes the layout's VideoView, looked up by id a single time in the constructor; the field is
 * null if the layout has no view with that id.
 */
package bindings;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.weldatra.igec.android.googleplay.R;

public class PlayerActivityBinding extends BaseBinding {
    public final VideoView videoView;

    public PlayerActivityBinding(DataBindingComponent component, View root) {
        super(component, root);
        videoView = find(R.id.video_view);
    }
}
