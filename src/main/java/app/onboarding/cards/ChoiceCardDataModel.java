/*
 * Form-field model for a single-choice question, holding the choice labels and the selected index;
 * getText returns the selected label, and isValid treats index 0 as no answer.
 */
package app.onboarding.cards;

import android.view.View;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.igec.android.googleplay.R;

import app.forms.FormFieldDataModel;
import app.questions.ChoiceQuestion;
import app.compat.ContextCompatHelper;
import listeners.FocusChangeListener;

public class ChoiceCardDataModel extends FormFieldDataModel implements ChoiceQuestion {
    public String[] choices;
    public int position;

    public ChoiceCardDataModel() {
        super();
        UIUtil.tintDrawable(ContextCompatHelper.getDrawable(WeldaTraApplication.getInstance(), R.drawable.ic_info), ContextCompatHelper.getColor(WeldaTraApplication.getInstance(), R.color.post_submission_failure));
        new FocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    UIUtil.showKeyboard(view);
                }
            }
        };
    }

    @Override
    public String getText() {
        // Indexes choices directly, so choices must be set and position must lie within its
        // bounds, or this throws.
        return choices[position];
    }

    @Override
    public boolean isValid() {
        // A required field passes only when an index other than 0 is chosen: required with
        // position 0 is invalid, while position 2 is valid. An optional field always passes.
        return !isRequired() || getPosition() != 0;

    }

    public void setChoices(String[] choices) {
        this.choices = choices;
        notifyPropertyChanged(120);
    }

    @Override
    public void setPosition(int position) {
        // A new selection clears any shown error before observers are notified.
        this.position = position;
        setErrorVisible(false);
        setErrorText("");
        notifyPropertyChanged(127);
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public String[] getChoices() {
        return choices;
    }

}
