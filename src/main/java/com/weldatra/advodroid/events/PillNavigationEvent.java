/*
 * Carries the chosen pill, its position and its highlighted flag as final public fields, each set
 * once.
 */
package com.weldatra.advodroid.events;

import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;

/** A pill of a sign-in pill selector was chosen. */
public class PillNavigationEvent {
    public final AuthenticationFlowResponse.Pill pill;
    /**
     * The pill's position as the sender counted it; nothing here checks its range.
     */
    public final int index;
    public final boolean highlighted;

    public PillNavigationEvent(AuthenticationFlowResponse.Pill pill, int index, boolean highlighted) {
        this.pill = pill;
        this.index = index;
        this.highlighted = highlighted;
    }
}
