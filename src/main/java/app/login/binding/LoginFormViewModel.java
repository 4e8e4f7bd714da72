/*
 * Backs a themed login form for data binding. It holds up to three inputs and three buttons from
 * the authentication flow response, the typed message, title texts, an enabled flag and a footer.
 * Its static helpers style editors, the password field, the checkbox, the policy text and the
 * submit button from the ThemeColors foreground and accent colors, deriving faded shades by alpha.
 * One enabled value drives both animateButtonState, which shows or hides the submit button, and
 * applyImeOptions, which sets the keyboard action. isSubmittable combines the message and the
 * tertiary input with enabled. setMessage and setEnabled each also send notification 8, so
 * anything bound to it recomputes when either changes.
 */
package app.login.binding;

import app.util.PermissionChecker;

import android.animation.Animator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.BaseObservable;

import com.google.android.material.textfield.TextInputLayout;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.events.CallChinaPolicyDialogEvent;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.igec.android.googleplay.R;

import color.ColorShades;

import org.greenrobot.eventbus.EventBus;

import app.di.ThemeColors;

import org.apache.commons.lang3.StringUtils;

import logging.Logger;

import links.UrlMatcher;

public class LoginFormViewModel extends BaseObservable {

    public AuthenticationFlowResponse.Input primaryInput;
    public AuthenticationFlowResponse.Input secondaryInput;
    public AuthenticationFlowResponse.Input tertiaryInput;
    public String message;
    public String errorText;
    /**
     * Stored through setUserInput without any notification; isSubmittable reads message, not this
     * field.
     */
    public String userInput;
    public boolean visible;
    public String title;
    public String subtitle;
    public String caption;
    public String hint;
    public String linkText;
    public ApiButtonModel primaryButton;
    public ApiButtonModel secondaryButton;
    public ApiButtonModel tertiaryButton;
    public boolean enabled;
    public String footer;

    /**
     * Alpha values are out of 255, so 51 is about 20%, 127 about 50% and 76 about 30% of the
     * foreground tint. The editor background takes 20%, the icon and hint 50%, and the QR icon
     * 30%, and the underline uses withAlpha 0.3.
     */
    public static void applyEditorStyle(final EditText editText, View editorLayout, View underline, ImageButton qrButton, String dataSetType) {
        int tint = ThemeColors.getForegroundColor(editText.getContext());
        // Background
        Drawable background = ContextCompat.getDrawable(editorLayout.getContext(), R.drawable.transparent_button);
        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // views that load the same resource.
        UIUtil.tintDrawable(background.mutate(), ColorUtils.setAlphaComponent(tint, 51));
        editorLayout.setBackground(background);

        // Editor Color
        editText.setTextColor(ThemeColors.getForegroundColor(editText.getContext()));

        // Editor Left Image icon
        Drawable drawable = ContextCompat.getDrawable(editorLayout.getContext(), StringUtils.compare("email", dataSetType) == 0 ? R.drawable.login_email_editor : R.drawable.login_user_editor);
        // The email icon is used only when StringUtils.compare returns 0; every other data set type gets the
        // user icon. Alpha 127 is about 50%, the same as the hint.
        UIUtil.tintDrawable(drawable.mutate(), ColorUtils.setAlphaComponent(tint, 127));
        // This places the icon on the absolute left, whereas applyPasswordStyle uses the relative
        // variant that follows layout direction.
        editText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        // Hint
        editText.setHintTextColor(ColorUtils.setAlphaComponent(tint, 127));

        // Underline
        underline.setBackgroundColor(ColorShades.withAlpha(tint, 0.3f));

        // Button icon
        Drawable qrCodeDrawable = qrButton.getDrawable();
        // The QR icon is taken from the button itself, so the button must already hold an image
        // before this runs.
        UIUtil.tintDrawable(qrCodeDrawable.mutate(), ColorUtils.setAlphaComponent(tint, 76));
        qrButton.setImageDrawable(qrCodeDrawable);
    }

    public static void applyTextColor(TextView view, LoginFormViewModel loginFormViewModel) {
        view.setTextColor(ThemeColors.getForegroundColor(view.getContext()));
    }

    /**
     * The text is the foreground color at alpha 114, roughly 45%, so this button reads dimmer than
     * full-strength text.
     */
    public static void applyButtonTextColor(final Button button, LoginFormViewModel loginFormViewModel) {
        button.setTextColor(ColorUtils.setAlphaComponent(ThemeColors.getForegroundColor(button.getContext()), 114));
    }

    /**
     * Uses the same layering as applyEditorStyle: a 20% background, a 50% icon and hint, and a 30%
     * underline. The TextInputLayout end icon is tinted at alpha 76, about 30%, matching the QR
     * icon there.
     */
    public static void applyPasswordStyle(final EditText editText, LinearLayout editorLayout,
                                          TextInputLayout passwordLayout, LinearLayout underline) {
        int tint = ThemeColors.getForegroundColor(editText.getContext());

        // Background
        Drawable background = ContextCompat.getDrawable(editorLayout.getContext(), R.drawable.transparent_button);
        UIUtil.tintDrawable(background.mutate(), ColorUtils.setAlphaComponent(tint, 51));
        editorLayout.setBackground(background);

        // Password icon
        Drawable passwordDrawable = ContextCompat.getDrawable(editorLayout.getContext(), R.drawable.login_password_editor);
        UIUtil.tintDrawable(passwordDrawable.mutate(), ColorUtils.setAlphaComponent(tint, 127));
        editText.setTextColor(ThemeColors.getForegroundColor(editText.getContext()));
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(passwordDrawable, null, null, null);

        editText.setHintTextColor(ColorUtils.setAlphaComponent(tint, 127));
        passwordLayout.setEndIconTintList(ColorStateList.valueOf(ColorUtils.setAlphaComponent(tint, 76)));

        underline.setBackgroundColor(ColorShades.withAlpha(tint, 0.3f));
    }

    /**
     * Hidden boxes use GONE so they take no room. Visible ones get foreground text and a button
     * tint that ColorShades.checkableTintList builds from the accent color and gray.
     */
    public static void applyCheckBoxStyle(AppCompatCheckBox checkBox, boolean visible) {
        if (visible) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setTextColor(ThemeColors.getForegroundColor(checkBox.getContext()));
            checkBox.setButtonTintList(ColorShades.checkableTintList(ThemeColors.getAccentColor(checkBox.getContext()), Color.GRAY));
        } else {
            checkBox.setVisibility(View.GONE);
        }
    }

    /**
     * The China branch also needs visibility; with visibility false the text falls through to the
     * StringUtils.isNotBlank check and is linkified as in other regions.
     */
    public static void bindPolicyText(TextView textView, String text, boolean visibility) {
        if (PermissionChecker.isChinaRegion() && visibility) {
            textView.setText(text);
            textView.setOnClickListener(LoginFormViewModel::onPolicyClick);
        } else if (StringUtils.isNotBlank(text)) {
            // Unlike AuthStepViewModel, the body and link colors come from the theme foreground
            // rather than a fixed grey.
            PermissionChecker.setFormattedText(textView, UrlMatcher.linkify(text.trim(), "initTextBlob"));
            textView.setTextColor(ThemeColors.getForegroundColor(textView.getContext()));
            textView.setLinkTextColor(ThemeColors.getForegroundColor(textView.getContext()));
        }
    }

    /**
     * Ignores the view and posts the same CallChinaPolicyDialogEvent as the other policy handlers.
     */
    public static void onPolicyClick(View view) {
        EventBus.getDefault().post(new CallChinaPolicyDialogEvent());
    }

    /**
     * Shows or hides the primary button, with the second button and the line taking the opposite
     * state. When enabled, the button is restyled white on an accent background with a right arrow
     * and fades to full alpha over 500 ms. The listener makes it visible at the start of the fade
     * and clickable only at the end, so it cannot be tapped mid-fade. When disabled, it is hidden
     * at once without animation and made unclickable. secondButton's text color is set to the
     * foreground in both cases.
     */
    public static void animateButtonState(final Button button, boolean enabled, Button secondButton, TextView line) {
        secondButton.setTextColor(ThemeColors.getForegroundColor(button.getContext()));

        if (enabled) {
            Drawable arrow = ContextCompat.getDrawable(button.getContext(), R.drawable.arrow_right);
            UIUtil.tintDrawable(arrow.mutate(), Color.WHITE);
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
            button.setTextColor(Color.WHITE);
            button.setBackground(UIUtil.createButtonBackground(ThemeColors.getAccentColor(button.getContext())));
            button.animate()
                    .alpha(1.0f)
                    .setDuration(500)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            // Make the view visible
                            button.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            button.setAlpha(1.0f);
                            button.setClickable(true);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                        }
                    }).setInterpolator(new DecelerateInterpolator());
            // The second button becomes INVISIBLE rather than GONE, so the layout does not shift.
            // The line is toggled only from the opposite visible state, so a GONE line is left as
            // it is in both branches.
            secondButton.setVisibility(View.INVISIBLE);
            if (line.getVisibility() == View.VISIBLE) {
                line.setVisibility(View.INVISIBLE);
            }
        } else {
            secondButton.setVisibility(View.VISIBLE);
            if (line.getVisibility() == View.INVISIBLE) {
                line.setVisibility(View.VISIBLE);
            }
            button.setVisibility(View.INVISIBLE);
            button.setClickable(false);
        }
    }

    /**
     * The keyboard action is DONE when enabled and NEXT otherwise. restartInput makes the keyboard
     * pick up the new action for the field that already has focus. Any failure on the way, such as
     * no activity found for the view, is logged rather than thrown.
     */
    public static void applyImeOptions(final EditText editText, boolean enabled) {
        editText.setImeOptions(enabled ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
        try {

            InputMethodManager imm = (InputMethodManager) PermissionChecker.getActivity(editText).getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.restartInput(editText);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public String getTitle() {
        return title;
    }

    public ApiButtonModel getSecondaryButton() {
        return secondaryButton;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public ApiButtonModel getTertiaryButton() {
        return tertiaryButton;
    }

    public String getCaption() {
        return caption;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getHint() {
        return hint;
    }

    public void setPrimaryButton(ApiButtonModel primaryButton) {
        this.primaryButton = primaryButton;
    }

    public void updateTitle(String title) {
        this.title = title;
        notifyPropertyChanged(20);
    }

    public void setSecondaryButton(ApiButtonModel secondaryButton) {
        this.secondaryButton = secondaryButton;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(21);
    }

    public void setTertiaryButton(ApiButtonModel tertiaryButton) {
        this.tertiaryButton = tertiaryButton;
    }

    public void setCaption(String caption) {
        this.caption = caption;
        notifyPropertyChanged(22);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(56);
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(68);
    }

    public void setPrimaryInput(AuthenticationFlowResponse.Input primaryInput) {
        this.primaryInput = primaryInput;
    }

    public void setSecondaryInput(AuthenticationFlowResponse.Input secondaryInput) {
        this.secondaryInput = secondaryInput;
    }

    public void setTertiaryInput(AuthenticationFlowResponse.Input tertiaryInput) {
        this.tertiaryInput = tertiaryInput;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Sends two notifications: one for the message itself and number 8, the same one setEnabled
     * sends, so bindings derived from both refresh on each change.
     */
    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(124);
        notifyPropertyChanged(8);
    }

    public AuthenticationFlowResponse.Input getPrimaryInput() {
        return primaryInput;
    }

    public AuthenticationFlowResponse.Input getSecondaryInput() {
        return secondaryInput;
    }

    public AuthenticationFlowResponse.Input getTertiaryInput() {
        return tertiaryInput;
    }

    public String getLinkText() {
        return linkText;
    }

    public void setUserInput(String userInput) {
        this.userInput = userInput;
    }

    public String getUserInput() {
        return userInput;
    }

    public String getFooter() {
        return footer;
    }

    public String getErrorText() {
        return errorText;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(170);
        notifyPropertyChanged(8);
    }

    public void setFooter(String footer) {
        this.footer = footer;
        notifyPropertyChanged(172);
    }

    public void setDescription(String description) {
        notifyPropertyChanged(49);
    }

    public void setTitle(final String title) {
        this.title = title;
        notifyPropertyChanged(175);
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
        notifyPropertyChanged(186);
    }

    /**
     * Submittable when the message passes StringUtils.isNotEmpty and, if a tertiary input exists, the form is
     * enabled. With no tertiary input, enabled is ignored.
     */
    public boolean isSubmittable() {
        // Example: message "abc" with a null tertiary input gives true whatever enabled is. With a
        // tertiary input present and enabled false, it gives false. A null or empty message always
        // gives false.
        return StringUtils.isNotEmpty(getMessage()) && (getTertiaryInput() == null || isEnabled());
    }

    public ApiButtonModel getPrimaryButton() {
        return primaryButton;
    }
}
