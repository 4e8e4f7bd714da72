/*
 * Carries the texts, buttons, inputs and flags of one authentication step for data binding, along
 * with static helpers that paint views from the app theme. The helpers read colors through
 * ThemeColors at bind time rather than from fields; applyButtonTextColor and applyViewBackground
 * ignore the view model they receive, and only applyBackground reads it. Setters that call
 * notifyPropertyChanged refresh bound views. setInput, setMessage and setBackgroundName only store
 * their value, so views reading those fields change only on a later full rebind. setEnabled also
 * drives visibility, which keeps the two in step.
 */
package app.login.binding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.events.CallChinaPolicyDialogEvent;
import com.weldatra.igec.android.googleplay.R;

import org.greenrobot.eventbus.EventBus;

import app.di.AppSession;
import app.di.ThemeColors;

import app.util.PermissionChecker;

import org.apache.commons.lang3.StringUtils;

import links.UrlMatcher;

public class AuthStepViewModel extends BaseObservable {
    public AuthenticationFlowResponse.Input input;
    public boolean enabled;
    public String caption;
    public String message;
    public String backgroundName;
    public String tint;
    public String title;
    public String subtitle;
    public String description;
    public boolean visible;
    public boolean loading;
    public String hint;
    public String linkText;
    public String actionText;
    public ApiButtonModel primaryButton;
    public ApiButtonModel secondaryButton;
    public boolean checked;
    public String errorText;
    public AuthenticationFlowResponse.Input alternateInput;
    public AuthenticationFlowResponse.Input fallbackInput;

    /**
     * When ThemeColors returns no drawable for the resolved name, the view turns transparent
     * instead of keeping whatever background it had before.
     */
    public static void applyBackground(final View view, AuthStepViewModel viewModel) {
        String authBackground = viewModel.backgroundName;
        // When the name is empty (StringUtils.isEmpty), the session default background is used instead.
        authBackground = StringUtils.isEmpty(authBackground) ? AppSession.getDefaultBackground() : viewModel.backgroundName;
        Drawable drawable = ThemeColors.getBackgroundDrawable(view.getContext(), authBackground);
        if (drawable != null) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * The background always takes the theme accent color; only the text color changes, to the
     * foreground when enabled and plain gray when disabled. enabled is a boxed Boolean that is
     * unboxed in the if, so the binding must pass a non-null value.
     */
    public static void applyButtonColors(final Button button, Boolean enabled) {
        button.setBackgroundColor(ThemeColors.getAccentColor(button.getContext()));

        if (enabled) {
            button.setTextColor(ThemeColors.getForegroundColor(button.getContext()));
        } else {
            button.setTextColor(Color.GRAY);
        }
    }

    public static void applyButtonTextColor(final Button button, AuthStepViewModel authStepViewModel) {
        button.setTextColor(ThemeColors.getAccentColor(button.getContext()));
    }

    public static void applyViewBackground(View view, AuthStepViewModel authStepViewModel) {
        view.setBackgroundColor(ThemeColors.getAccentColor(view.getContext()));
    }

    /**
     * In the China region the raw text is shown and a tap posts the policy dialog event, whatever
     * the text is. Elsewhere the text is linkified only when it passes StringUtils.isNotBlank; otherwise the view
     * is left as it was.
     */
    public static void bindPolicyText(TextView textView, String text) {
        if (PermissionChecker.isChinaRegion()) {
            textView.setText(text);
            textView.setOnClickListener(AuthStepViewModel::onPolicyClick);
        } else if (StringUtils.isNotBlank(text)) {
            // The text is trimmed before linkify and tagged initTextBlob. Body and link text both
            // use the grey resource, so links do not stand out by color.
            PermissionChecker.setFormattedText(textView, UrlMatcher.linkify(text.trim(), "initTextBlob"));
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.grey));
            textView.setLinkTextColor(ContextCompat.getColor(textView.getContext(), R.color.grey));
        }
    }

    /**
     * Shared tap handler, used as a method reference in bindPolicyText. It ignores the view and
     * only posts a CallChinaPolicyDialogEvent to the default EventBus, so whichever subscriber
     * listens there opens the dialog.
     */
    public static void onPolicyClick(View view) {
        EventBus.getDefault().post(new CallChinaPolicyDialogEvent());
    }

    public String getActionText() {
        return actionText;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(23);
    }

    public String getCaption() {
        return caption;
    }

    public String getTint() {
        return tint;
    }

    public void setCaption(String caption) {
        this.caption = caption;
        notifyPropertyChanged(68);
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
        notifyPropertyChanged(172);
    }

    public void setInput(AuthenticationFlowResponse.Input input) {
        this.input = input;
    }

    public AuthenticationFlowResponse.Input getInput() {
        return input;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getHint() {
        return hint;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setBackgroundName(String backgroundName) {
        this.backgroundName = backgroundName;
    }


    public String getLinkText() {
        return linkText;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Enabling also shows the step and disabling hides it, because setVisible is called with the
     * same flag. Two change notifications go out: one for enabled and one through setVisible.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(170);
        setVisible(enabled);
    }


    public void setLinkText(String linkText) {
        this.linkText = linkText;
        notifyPropertyChanged(85);
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(49);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(175);
    }

    public ApiButtonModel getPrimaryButton() {
        return primaryButton;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public ApiButtonModel getSecondaryButton() {
        return secondaryButton;
    }
}
