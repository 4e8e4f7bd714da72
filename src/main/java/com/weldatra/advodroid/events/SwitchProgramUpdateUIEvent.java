/*
 * Carries one flag, fixed when the event is built and read through showConfirmation.
 */
package com.weldatra.advodroid.events;

public class SwitchProgramUpdateUIEvent {
    private final boolean showConfirmation;

    public SwitchProgramUpdateUIEvent(boolean showConfirmation) {
        this.showConfirmation = showConfirmation;
    }

    public boolean showConfirmation() {
        return showConfirmation;
    }
}
