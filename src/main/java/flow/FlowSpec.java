package flow;

import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;

/** A sign-in flow as the server sent it: the flow and the canvas its steps are drawn on. */
public class FlowSpec {
    public final AuthenticationFlowResponse.Flow flow;
    public final AuthenticationFlowResponse.Canvas canvas;

    public FlowSpec(AuthenticationFlowResponse.Flow flow, AuthenticationFlowResponse.Canvas canvas) {
        this.flow = flow;
        this.canvas = canvas;
    }
}
