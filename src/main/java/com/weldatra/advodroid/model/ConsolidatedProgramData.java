/*
 * Gson fills the membership, program and flag list from the JSON key on each field, and any absent
 * key leaves its field null. The profile is transient, so Gson neither reads nor writes it; it is
 * set only through setProfileData.
 */
package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import profile.Advocate;

/** The program, the user's membership of it and its feature flags, with the user's profile attached. */
public class ConsolidatedProgramData {
    @SerializedName("program_membership")
    private ProgramMembership programMembership;

    @SerializedName("program")
    private Program program;

    @SerializedName("feature_flags")
    private List<FeatureFlag> featureFlags;

    private transient Advocate profileData;

    public ProgramMembership getProgramMembership() {
        return programMembership;
    }

    public Program getProgram() {
        return program;
    }

    public List<FeatureFlag> getFeatureFlags() {
        return featureFlags;
    }

    public Advocate getProfileData() {
        return profileData;
    }

    public void setProfileData(Advocate profileData) {
        this.profileData = profileData;
    }
}
