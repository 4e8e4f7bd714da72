package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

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
        public String title;
        public String subtitle;
        public String description;
        @SerializedName("primary_input")
        public Input primaryInput;
        @SerializedName("secondary_input")
        public Input secondaryInput;
        @SerializedName("tertiary_input")
        public Input tertiaryInput;
        @SerializedName("primary_button")
        public ApiButtonModel primaryButton;
        @SerializedName("secondary_button")
        public ApiButtonModel secondaryButton;
        public List<Pill> pills;
        public ApiButtonModel button;
        /** The flow's other steps, each shown by its stage. */
        public List<Flow> steps;

        public String getStage() {
            return stage;
        }
    }

    public static class Canvas implements Serializable {
        public String background;
    }

    /** A field the step asks for: its type ("email", "password", "checkbox") names its value. */
    public static class Input implements Serializable {
        public String type;
        public String hint;
    }

    /** One choice of a pill selector. */
    public static class Pill implements Serializable {
        @SerializedName("button_text")
        private String buttonText;

        @SerializedName("default_selected")
        private boolean defaultSelected;

        @SerializedName("destination_code")
        public String destinationCode;

        public String getButtonText() {
            return buttonText;
        }

        public boolean getDefaultSelected() {
            return defaultSelected;
        }
    }
}
