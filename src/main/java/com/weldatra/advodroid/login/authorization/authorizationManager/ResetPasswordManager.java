package com.weldatra.advodroid.login.authorization.authorizationManager;

import android.net.Uri;

import biometric.BiometricHelper;

import com.weldatra.advodroid.login.authorization.authorizationManager.baseManager.BaseAuthorizationManager;

import host.ActivityHost;

/**
 * Password links: a reset token opens the server's set-a-new-password flow; an update request opens the
 * password-update flow, which the user must finish (updateRequired) before leaving sign-in.
 */
public class ResetPasswordManager extends BaseAuthorizationManager {
    public boolean updateRequired = false;

    public ResetPasswordManager(ActivityHost activity, AuthorizationListener listener, Uri uri, BiometricHelper biometricHelper) {
        super(activity, uri, biometricHelper);
        this.listener = listener;
    }

    public void resetPassword(String token) {
        if (program == null) {
            listener.onAuthorizationFinished(null);
            return;
        }
        showFlow(apiService.resetPassword(program.getId(), token));
    }

    public void requestPasswordUpdate() {
        if (program == null) {
            listener.onAuthorizationFinished(null);
            return;
        }
        updateRequired = true;
        showFlow(apiService.requestPasswordUpdate(program.getId()));
    }
}
