/*
 * Binds the user profile layout: the constructor finds five views once, inflate creates the
 * binding through DataBindingUtil, and setProfile copies the advocate's name and title into the
 * toolbar. Because BaseBinding's setVariable always returns false and executeBindings does
 * nothing, the profile and callback reach this class only through their setters.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.profile.UserProfileModel;
import app.session.BindCallback;
import com.weldatra.advodroid.customviews.MultiStateView;
import com.weldatra.igec.android.googleplay.R;

public class FragmentUserProfileBinding extends BaseBinding {
    public final MotionLayout motionLayout;
    public final MultiStateView multistateUserActivity;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;
    /**
     * Only stored and returned by its getter; no method in this class invokes it.
     */
    private BindCallback callback;
    private UserProfileModel profile;

    public FragmentUserProfileBinding(DataBindingComponent component, View root) {
        super(component, root);
        motionLayout = find(R.id.motion_layout);
        multistateUserActivity = find(R.id.multistate_user_activity);
        recyclerView = find(R.id.recycler_view);
        swipeRefresh = find(R.id.swipe_refresh);
        toolbar = find(R.id.toolbar);
    }

    /**
     * DataBindingUtil creates the binding for the fragment_user_profile layout; attachToRoot
     * decides whether the inflated view is added to root.
     */
    public static FragmentUserProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile, root, attachToRoot);
    }

    public BindCallback getCallback() {
        return callback;
    }

    public void setCallback(BindCallback callback) {
        this.callback = callback;
    }

    public UserProfileModel getProfile() {
        return profile;
    }

    public void setProfile(UserProfileModel profile) {
        this.profile = profile;
        // With a null profile or advocate the toolbar keeps whatever text it had, for example an
        // earlier profile's name, although the field itself is still replaced.
        if (profile != null && profile.getAdvocate() != null) {
            toolbar.setTitle(profile.getAdvocate().getName());
            toolbar.setSubtitle(profile.getAdvocate().getTitle());
        }
    }
}
