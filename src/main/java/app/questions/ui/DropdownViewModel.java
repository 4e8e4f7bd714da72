/*
 * View model for a dropdown question. The constructor prepends a placeholder choice, and
 * bindSpinner feeds the choices to a Spinner. The index passed to setPosition becomes the answer,
 * with index 0 meaning no answer. A focus listener forwards focus to a nearby rating view.
 */
package app.questions.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.questions.Questions;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.igec.android.googleplay.R;

import java.util.List;

import forms.ChoiceQuestion;
import listeners.FocusChangeListener;

import text.StringUtils;

public class DropdownViewModel extends QuestionViewModel implements ChoiceQuestion {
    public int position;
    public String[] choices;
    public FocusChangeListener focusListener;

    public DropdownViewModel(Questions questions) {
        super(questions);
        setType("dropdown");
        List<String> choices = questions.getChoices();
        // Index 0 becomes the help text when the question has one, and the choose_an_option string
        // otherwise. The insertion is made on the list returned by getChoices.
        if (!StringUtils.isNullOrEmpty(questions.getHelpText())) {
            choices.add(0, getHelpText());
        } else {
            choices.add(0, WeldaTraApplication.getInstance().getResources().getString(R.string.choose_an_option));
        }

        setChoices(choices.toArray(new String[choices.size()]));
        setQuestion(questions);

        focusListener = new FocusChangeListener() {
            @Override
            public void onFocusChange(final View focusedView, boolean hasFocus) {
                if (hasFocus) {
                    UIUtil.hideKeyboard(focusedView);
                    focusedView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // After 300 ms, clicks the view with id rating_card_user_rating1 found
                            // under the focused view's parent, if there is one.
                            View ratingView = ((View)focusedView.getParent()).findViewById(R.id.rating_card_user_rating1);
                            if (ratingView != null) {
                                ratingView.performClick();
                            }
                        }
                    }, 300);
                }
            }
        };
    }

    public static void bindSpinner(Spinner spinner, DropdownViewModel viewModel) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(spinner.getContext(),
                R.layout.question_item_spinner, viewModel.getChoices());
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(dataAdapter);

        spinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                UIUtil.hideKeyboard(v);
                // Returning false leaves the touch unconsumed, so the spinner still opens after
                // the keyboard is hidden.
                return false;
            }
        });
    }

    public FocusChangeListener getFocusListener() {
        return focusListener;
    }

    public void setChoices(String[] choices) {
        this.choices = choices;
        notifyPropertyChanged(120);
    }

    @Override
    public String getAnswer() {
        // Index 0 is the placeholder, so it yields an empty answer. For the choices placeholder,
        // "A" and "B" with position 2, the answer is "B".
        return position == 0 ? "" : choices[position];
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        // Picking an option clears any validation error that is shown.
        setErrorMessage("");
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
