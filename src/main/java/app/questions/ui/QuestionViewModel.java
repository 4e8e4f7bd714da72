/*
 * Base view model for a form question. It holds the title, help text, answer and error message as
 * observable data-binding properties, and each setter notifies its own property id. Subclasses set
 * a different type and answer format, while the base type is "text_answer".
 */
package app.questions.ui;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.questions.Questions;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.igec.android.googleplay.R;

import forms.TextQuestion;

import app.compat.ContextCompatHelper;

public class QuestionViewModel extends BaseObservable implements TextQuestion {
    /**
     * DatePickerViewModel stores epoch seconds here, whereas DropdownViewModel overrides getAnswer
     * and reads its answer from choices instead.
     */
    public String answer;
    public String errorMessage;
    public String helpText;
    public String title;
    public String type;
    /**
     * Starts false, so configureImeOptions gives the Next action unless another caller sets it to
     * true.
     */
    public boolean isLast=false;
    public Questions question;

    public QuestionViewModel(Questions questions) {
        setTitle(questions.getQuestionText());
        setHelpText(questions.getHelpText());
        setErrorMessage("");
        // refreshBinding ignores its argument and only notifies property id 102.
        refreshBinding(true);
        setQuestion(questions);
        setType("text_answer");
        isLast=false;

        UIUtil.tintDrawable(ContextCompatHelper.getDrawable(WeldaTraApplication.getInstance(),
                R.drawable.ic_info),
                ContextCompatHelper.getColor(WeldaTraApplication.getInstance(),
                        R.color.post_submission_failure));
    }

    public static void configureImeOptions(EditText editText, final QuestionViewModel viewModel) {
        // The last question shows a Done key on the keyboard, and all others show a Next key.
        if (viewModel.isLast) {
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        } else {
            editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }
    }

    @Override
    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
        notifyPropertyChanged(85);
    }

    public void setQuestion(Questions question) {
        this.question = question;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void refreshBinding(boolean showBTN) {
        notifyPropertyChanged(102);
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        notifyPropertyChanged(69);
    }

    @Override
    public String getAnswer() {
        return answer;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(175);
    }

    @Override
    public void setAnswer(String answer) {
        this.answer = answer;
        notifyPropertyChanged(5);
    }

    public String getQuestionId() {
        // The constructor sets question, so this only throws if setQuestion later receives null.
        return question.getId();
    }

    /**
     * Type of question
     */
    public String getType() {
        return type;
    }

    public boolean isReadOnly() {
        return false;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any text edit clears the current error message.
        setErrorMessage("");
    }
}
