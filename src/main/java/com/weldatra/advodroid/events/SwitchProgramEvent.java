/*
 * Holds five strings that describe the program to switch to and the link to open once there. They
 * are public fields with getters.
 */
package com.weldatra.advodroid.events;

/** Asks to switch to another program, then open the web link in it. */
public class SwitchProgramEvent {
    public String programId;
    public String webLink;
    public String programSlug;
    public String token;
    public String baseUrl;

    public SwitchProgramEvent(String programId, String webLink, String programSlug, String token, String baseUrl) {
        this.programId = programId;
        this.webLink = webLink;
        this.programSlug = programSlug;
        this.token = token;
        this.baseUrl = baseUrl;
    }

    public String getProgramId() {
        return programId;
    }

    public String getWebLink() {
        return webLink;
    }

    /**
     * Only webLink and programSlug have setters. Every field is still public and non-final, so any
     * of them can be reassigned directly.
     */
    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    public String getProgramSlug() {
        return programSlug;
    }

    public void setProgramSlug(String programSlug) {
        this.programSlug = programSlug;
    }

    public String getToken() {
        return token;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
