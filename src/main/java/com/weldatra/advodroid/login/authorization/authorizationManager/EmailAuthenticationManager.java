/*
 * Completes an email-confirmation deep link by logging in with the link's token for the program
 * held by the base manager. On success it stores the session and runs the base authorization flow
 * again through start(). If the base manager has no program, the constructor reports a finished
 * authorization with no result straight away. A login response carrying a code, a failed program
 * lookup and the request's end all report through the listener, with errors wrapped in an
 * AuthResult.
 */
package com.weldatra.advodroid.login.authorization.authorizationManager;

import android.net.Uri;

import api.ApiService;

import biometric.BiometricHelper;

import com.weldatra.advodroid.api.model.AuthenticationResponse;
import com.weldatra.advodroid.events.LoginSuccessfulEvent;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;
import com.weldatra.advodroid.util.ui.UIUtil;

import host.ActivityHost;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import app.di.AppSession;

import request.AuthCallback;
import request.AuthResult;

import schedulers.SchedulerProvider;

import app.util.ConnectionUtils;

public class EmailAuthenticationManager extends BaseAuthorizationManager {

    public EmailAuthenticationManager(ActivityHost activity, Uri uri, BiometricHelper biometricHelper) {
        super(activity, uri, biometricHelper);
        if (program == null) {
            listener.onAuthorizationFinished(null);
        }
    }

    public void loginWithToken(String token) {
        if(program != null) {
            apiService.login(program.getId(), program.getSlug(), token, new ApiService.ResponseCallback<AuthenticationResponse>() {
                @Override
                public void onResponse(AuthenticationResponse response) {
                    // A response code ends authorization with no result, and data triggers a
                    // program lookup first. A response with neither does nothing here.
                    if (response.getCode() != null) {
                        listener.onAuthorizationFinished(null);
                    } else if (response.getData() != null) {
                        // The lookup is observed on the io scheduler, so the success path runs off
                        // the main thread, while onLoginError hops back to the main thread. The
                        // subscription is kept in the base manager's disposables.
                        disposables.add(programRepository.findProgram(program.getId(), program.getIdentifier())
                                .observeOn(SchedulerProvider.io())
                                .subscribe(() -> onLoginSuccess(response), throwable -> onLoginError(throwable)));
                    }
                }

                private void onLoginSuccess(AuthenticationResponse response) {
                    AppSession.setSessionId(response.getData().getSessionId());
                    AppSession.setBiometricLoginEnabled(program.getBiometricLoginEnabled());
                    EventBus.getDefault().postSticky(new LoginSuccessfulEvent());
                    ConnectionUtils.openProgram(program);
                    // The session id and biometric flag are stored, and the sticky event posted,
                    // before start() runs the base flow again with the session in place.
                    start();
                }

                private void onLoginError(Throwable throwable) {
                    // Ends authorization with the error on the main thread, as a failed flow request does.
                    AndroidSchedulers.mainThread().scheduleDirect(
                            () -> listener.onAuthorizationFinished(new AuthResult().addError(throwable.getMessage())));
                }
            }, new AuthCallback() {
                @Override
                public void onRequestStarted(AuthResult authResult) {
                    super.onRequestStarted(authResult);
                    // The loading indicator shows while the request runs. onRequestFinished then
                    // passes the request's result to the listener.
                    UIUtil.setLoading(activity,true);
                }

                @Override
                public void onRequestFinished(AuthResult authResult)
                {
                    super.onRequestFinished(authResult);
                    listener.onAuthorizationFinished(authResult);
                }
            });
        }
        else {
            listener.onAuthorizationFinished(null);
        }
    }
}
