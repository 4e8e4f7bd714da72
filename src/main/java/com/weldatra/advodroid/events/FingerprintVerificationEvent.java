/*
 * Wraps one FingerprintResult, fixed when the event is built.
 */
package com.weldatra.advodroid.events;

import com.weldatra.advodroid.AppConstants;

public class FingerprintVerificationEvent {
    private final AppConstants.FingerprintResult result;

    public FingerprintVerificationEvent(AppConstants.FingerprintResult result) {
        this.result = result;
    }

    public AppConstants.FingerprintResult getVerificationResult() {
        return result;
    }

    /**
     * Returns the same field as getVerificationResult, so both accessors always agree.
     */
    public AppConstants.FingerprintResult getResult() {
        return result;
    }
}
