/*
 * Wraps one KeyguardPromptType. DeviceSessionGuardActivity posts it with KEYGUARD_LOGIN when the
 * check passes.
 */
package com.weldatra.advodroid.events;

import com.weldatra.advodroid.AppConstants;

/** The outcome of a session guard or biometric set-up prompt. */
public class DeviceSessionGuardEvent {
    private final AppConstants.KeyguardPromptType promptType;

    public DeviceSessionGuardEvent(AppConstants.KeyguardPromptType promptType) {
        this.promptType = promptType;
    }

    public AppConstants.KeyguardPromptType getPromptType() {
        return promptType;
    }

    /**
     * Returns the same field as getPromptType, so the two accessors always agree.
     */
    public AppConstants.KeyguardPromptType getType() {
        return promptType;
    }
}
