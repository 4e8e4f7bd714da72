/*
 * Card model for a set of onboarding questions. The constructor turns each question into a view
 * model chosen by its type. submit then checks that every answer is filled, builds a response list
 * and queues a FeedActionJob that sends the responses as JSON. Error text reaches bound views
 * through setErrorMessage, both from local validation and from applyServerErrors. Dependencies are
 * injected at the end of the constructor, so apiJobManager and feedRepository are still null while
 * initializeQuestions runs.
 */
package app.onboarding.cards;

import app.analytics.TapTracker;
import app.callback.ValueCallback;
import app.cards.BaseCardModel;
import app.di.AppSession;
import app.feed.repository.FeedRepository;
import jobs.ApiJobManagerHandler;
import app.util.JsonUtils;
import logging.Logger;
import app.questions.ui.DatePickerViewModel;
import app.questions.ui.DropdownViewModel;
import app.questions.ui.QuestionViewModel;
import text.StringUtils;
import app.upload.FeedActionJob;
import app.util.PermissionChecker;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.FragmentManager;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.questions.OnboardingQuestionsResponses;
import com.weldatra.advodroid.api.model.questions.Questions;
import com.weldatra.advodroid.api.model.questions.Response;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.igec.android.googleplay.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OnboardingCard extends BaseCardModel {
    @Inject
    public ApiJobManagerHandler apiJobManager;

    @Inject
    public FeedRepository feedRepository;

    public Feed feed;
    public List<Questions> questions;
    /**
     * Holds one view model per question whose type was recognised, in question order. Questions
     * with a missing or unknown type are skipped, so this list can be shorter than questions.
     */
    public ObservableArrayList<QuestionViewModel> answers = new ObservableArrayList<QuestionViewModel>();
    /**
     * This object is reused across submits; each submit replaces its response list, while the
     * program id set in the constructor stays.
     */
    public OnboardingQuestionsResponses responses = new OnboardingQuestionsResponses();
    public FragmentManager fragmentManager;
    public String errorMessage;

    public OnboardingCard(List<Questions> questions, FragmentManager fragmentManager) {
        this.questions = questions;
        this.fragmentManager = fragmentManager;
        // Must run after questions and fragmentManager are assigned, because date-picker view
        // models take the fragment manager.
        initializeQuestions();

        responses.setProgramId(AppSession.getProgramId());
        // Injection comes last, so the injected fields are still null inside initializeQuestions.
        WeldaTraApplication.getEntryPoint().inject(this);
    }

    @Override
    public String getCardType() {
        return "onboarding";
    }

    @Override
    public String getFeedId() {
        return "-8";
    }

    @Override
    public Feed getFeed() {
        return feed;
    }

    /**
     * Resets the error text of each question and of the card before a new validation.
     */
    public final void clearAnswers() {
        for (int item = 0; item < answers.size(); item++) {
            answers.get(item).setErrorMessage("");
        }
        setErrorMessage("");
    }

    public String getErrorMessage() {
        return errorMessage;
    }


    public final void initializeQuestions() {
        for (Questions q : this.questions) {
            // Questions with an empty or null type are logged and left out of answers.
            if (!StringUtils.isNotEmpty(q.getQuestionType())) {
                Logger.error("initializeQuestions: questiontype is null");
                continue;
            }

            switch (q.getQuestionType()) {
                case "text_answer":
                    this.answers.add(new QuestionViewModel(q));
                    break;
                case "dropdown":
                    this.answers.add(new DropdownViewModel(q));
                    break;
                case "date_picker":
                    this.answers.add(new DatePickerViewModel(q, fragmentManager));
                    break;
                default:
                    Logger.error("initializeQuestions: no matching type");
            }
        }

        // Mark the last question
        if (answers != null && answers.size() != 0) {
            answers.get(answers.size() - 1).isLast = true;
        } else {
            setLoading(true);
        }
    }

    /**
     * Stops at the first empty answer. Any empty answer makes the whole card invalid and sets one
     * shared required message, not per-question errors.
     */
    public boolean validate(final Context context) {
        boolean isValid = true;

        for (int item = 0; item < answers.size(); item++) {
            if (StringUtils.isEmpty(answers.get(item).getAnswer())) {
                isValid = false;
                break;
            }
        }
        if (!isValid) {
            setErrorMessage(context.getString(R.string.required_all));
        }
        return isValid;
    }

    /**
     * Both callbacks may be null. When valid, startInteractionOperation gets false and
     * stopInteractionOperation gets true; when invalid, only startInteractionOperation gets true.
     * With no network, nothing is validated and a NoNetworkEvent is posted.
     */
    public void submit(Context ctx, ValueCallback<Boolean> stopInteractionOperation, ValueCallback<Boolean> startInteractionOperation) {
        if (PermissionChecker.isNetworkAvailable(ctx, false, false)) {
            clearAnswers();
            if (validate(ctx)) {
                if (startInteractionOperation != null) {
                    startInteractionOperation.accept(false);
                }
                if (stopInteractionOperation != null) {
                    stopInteractionOperation.accept(true);
                }
                // Hides the keyboard through the Activity behind ctx, and falls back to the
                // context-only helper when no Activity is found.
                Activity activity = PermissionChecker.getActivity(ctx);
                if (activity != null) {
                    UIUtil.hideSoftKeyboard(activity);
                } else {
                    UIUtil.hideSoftKeyboardFromContext(ctx);
                }
                // Within this class, the loading state is set back to false only by
                // applyServerErrors.
                setLoading(true);
                // This local list shadows the responses field; it is built in answers order and
                // then stored into the field.
                List<Response> responses = new ArrayList<>();
                for (int item = 0; item < answers.size(); item++) {
                    QuestionViewModel qvm = answers.get(item);
                    Response r = new Response();
                    r.setQuestionId(qvm.getQuestionId());
                    r.setAnswerText(qvm.getAnswer());
                    r.setQuestionType(qvm.getType());
                    responses.add(r);
                }
                this.responses.setResponses(responses);

                // The job carries the card's fixed feed id and the serialized responses object,
                // which also includes the program id.
                FeedActionJob j = new FeedActionJob(AppSession.getUserId(), this.getFeedId(),
                        JsonUtils.toJson(this.responses), "submit_onboarding");
                // Uses the injected manager, so submit must not run before the constructor has
                // finished.
                apiJobManager.getJobManager().addJob(j);

                TapTracker.trackTap("ADV:ContentCard:Onboard:tap", getTrackingContext());
            } else {
                if (startInteractionOperation != null) {
                    startInteractionOperation.accept(true);
                }
            }
        } else {
            EventBus.getDefault().post(new NoNetworkEvent());
        }

    }

    public void setErrorMessage(String msg) {
        this.errorMessage = msg;
        notifyPropertyChanged(38);
    }

    /**
     * Ends loading, then shows only the first error that matches a question, in answers order.
     * When errors is non-null but no question id matches, message is not used and the error text
     * stays as it was.
     */
    public void applyServerErrors(Map<String, String> errors, String message) {

        setLoading(false);
        if (errors != null) {
            for (int item = 0; item < answers.size(); item++) {
                QuestionViewModel qvm = answers.get(item);
                if (errors.containsKey(qvm.getQuestionId())) {
                    setErrorMessage(errors.get(qvm.getQuestionId()));
                    break;
                }
            }
        }  else {
            setErrorMessage(message);
        }
    }

    public void setLoading(boolean isLoading) {
        notifyPropertyChanged(150);
    }
}
