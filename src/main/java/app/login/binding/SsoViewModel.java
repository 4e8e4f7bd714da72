/*
 * Holds one single sign-on option's title, subtitle, button, input and enabled flag for data
 * binding. Static helpers style its button and policy text from the theme. Title, subtitle and
 * enabled notify bound views when set, while setButton and setInput only store.
 */
package app.login.binding;

import app.util.PermissionChecker;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.events.CallChinaPolicyDialogEvent;
import com.weldatra.advodroid.util.ui.UIUtil;

import org.greenrobot.eventbus.EventBus;

import app.di.ThemeColors;

import org.apache.commons.lang3.StringUtils;

import links.UrlMatcher;

public class SsoViewModel extends BaseObservable {

    public String title;
    public String subtitle;
    public ApiButtonModel button;
    public AuthenticationFlowResponse.Input input;
    public boolean enabled;

    /**
     * The provider argument is not read. The text takes the theme foreground, and the background
     * is built by UIUtil.createButtonBackground from the accent color.
     */
    public static void applyButtonStyle(final Button btn, SsoViewModel provider) {
        btn.setTextColor(ThemeColors.getForegroundColor(btn.getContext()));
        btn.setBackground(UIUtil.createButtonBackground(ThemeColors.getAccentColor(btn.getContext())));
    }

    /**
     * In the China region the raw text is shown and a tap posts the policy dialog event. Elsewhere
     * the text is linkified under its own tag only when it passes StringUtils.isNotEmpty; otherwise the view keeps
     * its previous content.
     */
    public static void bindSsoText(TextView textView, String text) {
        if (PermissionChecker.isChinaRegion()) {
            textView.setText(text);
            textView.setOnClickListener(SsoViewModel::onPolicyClick);
        } else {
            if (StringUtils.isNotEmpty(text)) {
                // The linkify tag here is initSSOTextBlob, where the other login view models pass
                // initTextBlob. Trimming comes after the emptiness check, so whitespace-only text
                // still reaches linkify.
                PermissionChecker.setFormattedText(textView, UrlMatcher.linkify(text.trim(), "initSSOTextBlob"));
                textView.setTextColor(ThemeColors.getForegroundColor(textView.getContext()));
                textView.setLinkTextColor(ThemeColors.getForegroundColor(textView.getContext()));
            }
        }
    }

    /**
     * Ignores the view and posts the same CallChinaPolicyDialogEvent to the default EventBus as
     * the other policy handlers.
     */
    public static void onPolicyClick(View view) {
        EventBus.getDefault().post(new CallChinaPolicyDialogEvent());
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setButton(ApiButtonModel button) {
        this.button = button;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(20);
    }

    public void setInput(AuthenticationFlowResponse.Input input) {
        this.input = input;
    }

    public void dismissMessage(String message) {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(170);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(172);
    }

    public ApiButtonModel getButton() {
        return button;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public AuthenticationFlowResponse.Input getInput() {
        return input;
    }

}
