/*
 * Holds the state of one login action row for Android data binding: its position, enabled and
 * selected flags, and an optional deep-link url. It also styles the row text by enabled state and,
 * on tap, leaves the login screen. The setters for position, enabled and selected notify bound
 * views, while setUrl returns this so it can be chained after construction. navigateNext reads
 * enabled and url only at tap time, so both must be set before the user can act.
 */
package app.login.binding;

import app.util.PermissionChecker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.ProgramListActivity;
import com.weldatra.igec.android.googleplay.R;

import color.ColorShades;

import app.login.LoginOrigin;

import tenant.TenantUtils;

import org.apache.commons.lang3.StringUtils;

public class ActionViewModel extends BaseObservable {
    public int position;
    public boolean enabled;
    public boolean selected;
    public String url;

    public ActionViewModel(int position) {
        this.position = position;
    }

    /**
     * Static binding helper. Enabled text uses the login primary color as is, and disabled text
     * uses that same color lightened by 0.2 through ColorShades.lighten, so both states share one
     * hue.
     */
    public static void applyPrimaryTextColor(final TextView textView, boolean enabled) {
        if (enabled) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_login_primary));
        } else {
            int color = ColorShades.lighten(ContextCompat.getColor(textView.getContext(), R.color.color_login_primary), 0.2f);
            textView.setTextColor(color);
        }
    }

    public void setPosition(int position) {
        this.position = position;
        notifyPropertyChanged(25);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(63);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(88);
    }

    /**
     * Unlike the other setters this one notifies no listeners, because url is only read when
     * navigateNext runs.
     */
    public ActionViewModel setUrl(String url) {
        this.url = url;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Does nothing unless enabled. The url deep link opens only when url passes StringUtils.isNotEmpty and an
     * activity resolves from the view; otherwise the multi-tenant login or the program list
     * starts. The hosting activity is finished afterwards in every branch.
     */
    public void navigateNext(View view, ActionViewModel signUpOrLoginViewModel) {

        if (enabled) {
            // The hosting activity is resolved from the view and can be null; a null activity
            // sends the tap to the fallback branch even when url is set.
            Activity activity = PermissionChecker.getActivity(view);
            if (StringUtils.isNotEmpty(url) && activity != null) {
                // The intent comes from DeeplinkHandler.createDoNotTrackIntent and then carries
                // the parsed url as its data.
                Intent callbackIntent = DeeplinkHandler.createDoNotTrackIntent(activity);
                callbackIntent.setData(Uri.parse(url));
                view.getContext().startActivity(callbackIntent);
            } else {
                if (TenantUtils.isMultiTenant()) {
                    Context context = view.getContext();
                    context.startActivity(MultiTenantLoginActivity.createIntent(context, LoginOrigin.LOGIN, ""));
                } else {
                    view.getContext().startActivity(new Intent(view.getContext(), ProgramListActivity.class));
                }
            }
            // Finishing the hosting activity after the next one starts removes the login screen
            // from the back stack.
            try {
                activity.finish();
            } catch (NullPointerException npe) {
                // no activity to finish
            }
        }
    }
}
