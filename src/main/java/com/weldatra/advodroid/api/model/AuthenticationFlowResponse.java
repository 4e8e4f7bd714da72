package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A server-driven sign-in flow: its current step and the canvas (screen) the step is drawn on. */
public class AuthenticationFlowResponse implements Serializable {
    @SerializedName("flow")
    private Flow flow;

    @SerializedName("canvas")
    private Canvas canvas;

    public Flow getFlow() {
        return flow;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public static class Flow implements Serializable {
        @SerializedName("stage")
        private String stage;

        public String getStage() {
            return stage;
        }
    }

    public static class Canvas implements Serializable {
    }

    /** A field the step asks for. */
    public static class Input implements Serializable {
    }

    /** One choice of a pill selector. */
    public static class Pill implements Serializable {
        @SerializedName("button_text")
        private String buttonText;

        @SerializedName("default_selected")
        private boolean defaultSelected;

        public String getButtonText() {
            return buttonText;
        }

        public boolean getDefaultSelected() {
            return defaultSelected;
        }
    }
}
