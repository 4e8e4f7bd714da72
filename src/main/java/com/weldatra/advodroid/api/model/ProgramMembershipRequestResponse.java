/*
 * Holds program memberships under program_memberships. The field is final and starts as an empty
 * list, and the getter returns that same live list, so changes made through it change this object.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.model.ProgramMembership;

import java.util.ArrayList;
import java.util.List;

/** The membership updates sent to the server. */
public class ProgramMembershipRequestResponse {
    @SerializedName("program_memberships")
    private final List<ProgramMembership> programMemberships = new ArrayList<>();

    public List<ProgramMembership> getProgramMemberships() {
        return programMemberships;
    }
}
