/*
 * Holds the views of its layout, each found by id once, when the binding is built. The binding has
 * no variables, so callers fill the pager, navigation bar and compose view themselves.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weldatra.igec.android.googleplay.R;

public class ActivityMainBottomNavBinding extends BaseBinding {
    public final FrameLayout body;
    public final BottomNavigationView bottomNavigation;
    public final ComposeView composeView;
    public final ViewPager viewPager;

    public ActivityMainBottomNavBinding(DataBindingComponent component, View root) {
        super(component, root);
        body = find(R.id.body);
        bottomNavigation = find(R.id.bottom_navigation);
        composeView = find(R.id.compose_view);
        viewPager = find(R.id.view_pager);
    }
}
