/*
 * Gson parses the "programs" array into this list, which is null rather than empty when the key is
 * missing.
 */
package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProgramResponse {
    @SerializedName("programs")
    private List<Program> programs;

    public List<Program> getPrograms() {
        return programs;
    }
}
