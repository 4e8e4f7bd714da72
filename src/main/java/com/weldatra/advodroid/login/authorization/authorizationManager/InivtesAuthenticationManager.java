/*
 * Invite path of authorization. acceptInvite sends the program id and code through apiService, the
 * AuthService the base constructor set up. On a usable answer it stores the session, posts the
 * sticky login event and opens the program, the same steps the base submit takes, then calls
 * start, which ends authorization if AppSession now reports a session. With no program, or a
 * response that has a code or lacks data, the listener gets a null result. A thrown error gives an
 * AuthResult carrying its message.
 */
package com.weldatra.advodroid.login.authorization.authorizationManager;

import android.net.Uri;

import app.di.AppSession;
import app.util.ConnectionUtils;

import biometric.BiometricHelper;

import com.weldatra.advodroid.api.model.AuthenticationResponse;
import com.weldatra.advodroid.events.LoginSuccessfulEvent;
import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;

import host.ActivityHost;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import request.AuthResult;

/** Accepts an invite link's code; the invite signs the user in to the linked program. */
public class InivtesAuthenticationManager extends BaseAuthorizationManager {

    public InivtesAuthenticationManager(ActivityHost activity, Uri uri, BiometricHelper biometricHelper) {
        super(activity, uri, biometricHelper);
    }

    public void acceptInvite(String inviteCode) {
        if (program == null) {
            listener.onAuthorizationFinished(null);
            return;
        }
        disposables.add(apiService.acceptInvite(program.getId(), inviteCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onInviteAccepted,
                        throwable -> listener.onAuthorizationFinished(new AuthResult().addError(throwable.getMessage()))));
    }

    private void onInviteAccepted(AuthenticationResponse response) {
        // A non-null code counts as failure even when data is present.
        if (response.getCode() != null || response.getData() == null) {
            listener.onAuthorizationFinished(null);
            return;
        }
        AppSession.setSessionId(response.getData().getSessionId());
        AppSession.setBiometricLoginEnabled(program.getBiometricLoginEnabled());
        EventBus.getDefault().postSticky(new LoginSuccessfulEvent());
        ConnectionUtils.openProgram(program);
        start();
    }
}
