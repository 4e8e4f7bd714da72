/*
 * Form-field model for a free-text question that stores the entered text and validates it against
 * the required flag.
 */
package app.onboarding.cards;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.igec.android.googleplay.R;

import app.forms.FormFieldDataModel;
import app.questions.TextQuestion;
import app.compat.ContextCompatHelper;
import app.text.TextUtil;

public class TextCardDataModel extends FormFieldDataModel implements TextQuestion {
    public String text;
    public TextCardDataModel() {
        super();
        UIUtil.tintDrawable(ContextCompatHelper.getDrawable(WeldaTraApplication.getInstance(), R.drawable.ic_info), ContextCompatHelper.getColor(WeldaTraApplication.getInstance(), R.color.post_submission_failure));
    }

    @Override
    public String getText() {
        // Never returns null: null or empty text becomes "", while getInputText exposes the raw
        // value.
        return TextUtil.isNotEmpty(text) ? text : "";
    }

    @Override
    public boolean isValid() {
        // Only a required field whose text TextUtil.isBlank reports as blank is invalid; null text
        // reaches the check as "".
        return !isRequired() || !TextUtil.isBlank(getText());
    }

    @Override
    public String getInputText() {
        return text;
    }

    @Override
    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(5);
    }
}
