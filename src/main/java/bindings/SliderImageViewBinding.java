/*
 * Passes the component and root view to BaseBinding and keeps the ViewPager that find returns for
 * image_pager, fixed at construction.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.weldatra.igec.android.googleplay.R;

public class SliderImageViewBinding extends BaseBinding {
    public final ViewPager imagePager;

    public SliderImageViewBinding(DataBindingComponent component, View root) {
        super(component, root);
        imagePager = find(R.id.image_pager);
    }
}
