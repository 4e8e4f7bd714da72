/*
 * Hands the component and root view to BaseBinding and declares no views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class YoutubeFullScreenActivityBinding extends BaseBinding {
    public YoutubeFullScreenActivityBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
