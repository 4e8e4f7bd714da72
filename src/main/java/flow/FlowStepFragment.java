/*
 * Builds the view for one sign-in step by looking up the stage's layout in
 * FlowFragmentFactory.LAYOUTS and binding it in the branch for that stage. Every button click goes
 * through the pill selector view model, while the form's submit button posts a SubmissionEvent.
 * The fragment is on EventBus only between onStart and onStop, and its handlers call into the
 * host, which must be an AuthorizationActivity. All helpers look up widgets in the inflated view,
 * so they work only after onCreateView has built one.
 */
package flow;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.PillNavigationEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.igec.android.googleplay.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.login.binding.LoginFormViewModel;
import app.login.binding.PillSelectorViewModel;
import app.login.binding.SsoViewModel;

/**
 * One sign-in step: the layout of the stage in its "flow_data" argument, bound to the stage's view model (login
 * form, pill selector or single sign-on). Its buttons post the flow's events; while shown it moves the flow to the
 * step a navigation names and hands submissions to the activity's authorization manager.
 */
public class FlowStepFragment extends Fragment {
    private AuthenticationFlowResponse.Flow flow;
    /**
     * Lives as long as the fragment. bindButton sends every button click to it, on form and single
     * sign-on stages too.
     */
    private final PillSelectorViewModel selector = new PillSelectorViewModel();
    /**
     * Built only for the input_collector stage; showError does nothing while it is null.
     */
    public LoginFormViewModel form;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing arguments bundle or flow_data entry leaves flow null, and then no view is
        // built.
        flow = getArguments() == null ? null
                : (AuthenticationFlowResponse.Flow) getArguments().getSerializable("flow_data");
        Integer layout = flow == null ? null : FlowFragmentFactory.LAYOUTS.get(flow.getStage());
        // Returning null from onCreateView gives the fragment no view; this happens before any
        // widget lookup.
        if (layout == null) return null;
        view = inflater.inflate(layout, container, false);
        selector.flow = flow;
        // setText skips ids the layout lacks, so title and subtitle views are optional.
        setText(R.id.login_title, flow.title);
        setText(R.id.login_subtitle, flow.subtitle);
        // These strings match the LAYOUTS keys. notification has a layout but no branch, so it
        // shows only the title and subtitle.
        if ("input_collector".equals(flow.getStage())) {
            bindForm();
        } else if ("pill_selector".equals(flow.getStage())) {
            selector.setTitle(flow.title);
            selector.setPills(flow.pills);
            PillSelectorViewModel.bindPills(view.findViewById(R.id.pill_row), selector);
            bindButton(R.id.primary_button, flow.button);
        } else if ("sso".equals(flow.getStage())) {
            SsoViewModel sso = new SsoViewModel();
            sso.setButton(flow.button);
            // bindButton sets text, visibility and the click route first; the single sign-on style
            // is applied on top.
            SsoViewModel.applyButtonStyle(bindButton(R.id.primary_button, sso.getButton()), sso);
        }
        return view;
    }

    /**
     * Binds the form view model and widgets, then runs one shared update step on every text or
     * checkbox change.
     */
    private void bindForm() {
        form = new LoginFormViewModel();
        form.updateTitle(flow.title);
        form.setPrimaryInput(flow.primaryInput);
        form.setSecondaryInput(flow.secondaryInput);
        form.setTertiaryInput(flow.tertiaryInput);
        form.setPrimaryButton(flow.primaryButton);
        form.setSecondaryButton(flow.secondaryButton);
        // A null input hides its field but still returns the EditText, so submission never reads
        // null.
        EditText primary = input(R.id.primary_input, flow.primaryInput);
        EditText secondary = input(R.id.secondary_input, flow.secondaryInput);
        AppCompatCheckBox terms = view.findViewById(R.id.tertiary_input);
        LoginFormViewModel.applyCheckBoxStyle(terms, flow.tertiaryInput != null);
        if (flow.tertiaryInput != null) terms.setText(flow.tertiaryInput.hint);
        Button submit = view.findViewById(R.id.primary_button);
        // Submit skips bindButton, so it keeps the layout's visibility and gets its own click
        // listener below. A null primary button only clears its text.
        submit.setText(flow.primaryButton == null ? null : flow.primaryButton.getButtonText());
        Button other = bindButton(R.id.secondary_button, flow.secondaryButton);
        // Copies the primary text and checkbox state into the form, then passes submit, the
        // secondary button and form_line with isSubmittable to animateButtonState.
        Runnable update = () -> {
            form.setMessage(primary.getText().toString());
            form.setEnabled(terms.isChecked());
            LoginFormViewModel.animateButtonState(submit, form.isSubmittable(), other, view.findViewById(R.id.form_line));
        };
        primary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                update.run();
            }
        });
        terms.setOnCheckedChangeListener((box, checked) -> update.run());
        // Run once so the buttons start out matching the widgets' initial state.
        update.run();
        // Both texts are read at tap time. The event reaches every EventBus subscriber, including
        // onEvent(SubmissionEvent) here.
        submit.setOnClickListener(v -> EventBus.getDefault().post(new SubmissionEvent(primary.getText().toString(),
                secondary.getText().toString(), flow.getStage(), form.getPrimaryButton().getEndpoint())));
    }

    private EditText input(int id, AuthenticationFlowResponse.Input input) {
        EditText editText = view.findViewById(id);
        editText.setVisibility(input == null ? View.GONE : View.VISIBLE);
        if (input != null) editText.setHint(input.hint);
        return editText;
    }

    private Button bindButton(int id, ApiButtonModel button) {
        Button view = this.view.findViewById(id);
        view.setVisibility(button == null ? View.GONE : View.VISIBLE);
        if (button != null) view.setText(button.getButtonText());
        view.setOnClickListener(v -> selector.handleButtonClick(button));
        return view;
    }

    private void setText(int id, String text) {
        TextView textView = view.findViewById(id);
        if (textView != null) textView.setText(text);
    }

    /**
     * An unchecked cast, so the event handlers below throw ClassCastException when the host is
     * another activity.
     */
    private AuthorizationActivity host() {
        return (AuthorizationActivity) requireActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SubmissionEvent event) {
        // showError is handed over as the callback for messages.
        host().authorizationManager.submit(event, flow, this::showError);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlowNavigationEvent event) {
        // Navigates only to ids the host's FlowConfig knows; an unknown id or a missing config is
        // ignored.
        if (host().flowConfig != null && host().flowConfig.getFlow(event.action) != null) host().showFlowStep(event.action);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PillNavigationEvent event) {
        selector.setSelectedIndex(event.index);
        PillSelectorViewModel.bindPills(view.findViewById(R.id.pill_row), selector);
        // The selection is marked and the pills rebound first. A null destination keeps the user
        // on this step, and a set one is not checked against FlowConfig.
        if (event.pill.destinationCode != null) host().showFlowStep(event.pill.destinationCode);
    }

    private void showError(String message) {
        // Only form stages show errors; on other stages the message is dropped.
        if (form == null) return;
        form.setErrorText(message);
        setText(R.id.login_error, message);
        view.findViewById(R.id.login_error).setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so only a started step handles events; onStop removes it
        // again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
