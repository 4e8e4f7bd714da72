/*
 * Shared engine for the authorization screens. The constructor takes the listener from the host
 * when the host implements it, injects the service fields through the Hilt entry point, and then
 * picks the program. start either ends authorization or asks for the program's flow, and showFlow
 * passes that flow to the listener. submit posts a step's inputs and, on success, stores the
 * session and calls start again. Subclasses use program, apiService, listener and disposables
 * directly, and every callback here runs on the main thread.
 */
package com.weldatra.advodroid.login.authorization.authorizationManager.baseManager;

import android.net.Uri;

import api.AdminService;
import api.ApiService;
import api.AuthService;
import api.ProfileService;

import api.ApiError;

import app.di.AppSession;
import app.util.ConnectionUtils;
import app.program.data.ContentRepository;
import app.program.data.ProgramRepositoryImpl;

import biometric.BiometricHelper;

import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.api.model.AuthenticationResponse;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.LoginSuccessfulEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.model.Program;

import app.di.AppComponent;

import dagger.hilt.android.EntryPointAccessors;

import host.ActivityHost;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import network.ResponseError;

import org.greenrobot.eventbus.EventBus;

import request.AuthResult;

/**
 * Plain sign-in: fetches the program's sign-in flow from the server and hands it to the listener, which shows its
 * steps. With a session, or with no program to sign in to, authorization is over at once.
 */
public class BaseAuthorizationManager {
    /**
     * These five fields are set by injectBaseAuthorizationManager in the constructor and are null
     * until that call.
     */
    public AdminService adminService;
    public AuthService authService;
    public ProfileService profileService;
    public CacheManager cacheManager;
    public ProgramRepositoryImpl programRepositoryImpl;

    public final ActivityHost activity;
    public final Uri uri;
    public final BiometricHelper biometricHelper;
    public AuthorizationListener listener;
    /**
     * Copied from authService once, after injection; assigning authService later does not change
     * this field.
     */
    public ApiService apiService;
    /**
     * Copied from programRepositoryImpl once, after injection.
     */
    public ContentRepository programRepository;
    /**
     * The program being signed in to. When it is null, start and the subclasses' actions end
     * authorization with a null result.
     */
    public Program program;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public BaseAuthorizationManager(ActivityHost activity, Uri uri, BiometricHelper biometricHelper) {
        this.activity = activity;
        this.uri = uri;
        this.biometricHelper = biometricHelper;
        // When the host does not implement AuthorizationListener, listener stays null unless a
        // subclass sets it, as ResetPasswordManager does with its constructor argument.
        if (activity instanceof AuthorizationListener) {
            listener = (AuthorizationListener) activity;
        }
        // Injection must come before the two copies and the program lookup below, because they
        // read the injected fields.
        EntryPointAccessors.fromApplication(activity.getHostActivity(), AppComponent.class)
                .injectBaseAuthorizationManager(this);
        apiService = authService;
        programRepository = programRepositoryImpl;
        // A link's program wins. With no uri, or a uri that matches no cached program, the current
        // cached program is used, and that may still be null.
        Program linked = uri != null ? cacheManager.findProgram(uri) : null;
        program = linked != null ? linked : cacheManager.getProgram();
    }

    public void start() {
        if (program == null || AppSession.isLoggedIn()) {
            // The result is posted to the main thread rather than delivered directly, so the
            // listener hears it only after start returns. This matches the asynchronous path
            // through showFlow.
            AndroidSchedulers.mainThread().scheduleDirect(() -> listener.onAuthorizationFinished(null));
        } else {
            showFlow(apiService.authenticationFlow(program.getId()));
        }
    }

    /** Hands the flow the server answers to the listener; a failure ends authorization with its message. */
    protected void showFlow(Single<AuthenticationFlowResponse> flowRequest) {
        disposables.add(flowRequest
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> listener.onAuthenticationFlowResponse(response, program.getSlug()),
                        throwable -> listener.onAuthorizationFinished(new AuthResult().addError(throwable.getMessage()))));
    }

    /**
     * Sends a step's inputs, each under its input's type, to the step's endpoint. A session signs the user in to the
     * program; otherwise onError gets the server's first message.
     */
    public void submit(SubmissionEvent event, AuthenticationFlowResponse.Flow flow, Consumer<String> onError) {
        Map<String, String> body = new HashMap<>();
        // Example: a flow with primaryInput type "email" and secondaryInput type "password" sends
        // program_id, email=event.input and password=event.secondaryInput. A missing input leaves
        // its key out. If both inputs share a type, put overwrites, so only the secondary value is
        // sent.
        body.put("program_id", program.getId());
        if (flow.primaryInput != null) body.put(flow.primaryInput.type, event.input);
        if (flow.secondaryInput != null) body.put(flow.secondaryInput.type, event.secondaryInput);
        disposables.add(apiService.submit(event.endpoint, body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSignedIn, throwable -> {
                    ApiError error = new ApiError(new ResponseError(throwable));
                    // Uses the first listed server error's message, or the ApiError's own message
                    // when none are listed.
                    onError.accept(error.hasErrors() ? error.getErrors().get(0).getMessage() : error.getMessage());
                }));
    }

    /**
     * The session is stored before the sticky LoginSuccessfulEvent is posted, so a subscriber that
     * reads AppSession on delivery finds it. Because the event is sticky, subscribers that
     * register later also receive it.
     */
    private void onSignedIn(AuthenticationResponse response) {
        AppSession.setSessionId(response.getData().getSessionId());
        AppSession.setBiometricLoginEnabled(program.getBiometricLoginEnabled());
        EventBus.getDefault().postSticky(new LoginSuccessfulEvent());
        ConnectionUtils.openProgram(program);
        // start runs again on the new state. If AppSession now reports a session, it ends
        // authorization through the listener.
        start();
    }

    /**
     * onAuthenticationFlowResponse gets the server's flow with the program's slug.
     * onAuthorizationFinished gets null for a plain end, and an AuthResult carrying an error when
     * a request failed.
     */
    public interface AuthorizationListener {
        void onAuthorizationFinished(AuthResult authResult);

        void onAuthenticationFlowResponse(AuthenticationFlowResponse authenticationFlowResponse, String selectableProgramSlugs);

        void showFlowStep(String flowStepId);
    }
}
