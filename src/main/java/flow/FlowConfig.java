package flow;

import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * The steps of a sign-in flow by id: the root flow is kept under ROOT_FLOW_KEY and under its stage, and a step's
 * fragment key is its stage.
 */
public class FlowConfig {
    public static final String ROOT_FLOW_KEY = "root";

    private final Map<String, AuthenticationFlowResponse.Flow> flows = new HashMap<>();

    public FlowConfig(FlowSpec flowSpec) {
        if (flowSpec.flow != null) {
            flows.put(ROOT_FLOW_KEY, flowSpec.flow);
            flows.put(flowSpec.flow.getStage(), flowSpec.flow);
            if (flowSpec.flow.steps != null) {
                for (AuthenticationFlowResponse.Flow step : flowSpec.flow.steps) flows.put(step.getStage(), step);
            }
        }
    }

    public String getRootFlowId() {
        return getFragmentKey(ROOT_FLOW_KEY);
    }

    public AuthenticationFlowResponse.Flow getFlow(String flowId) {
        return flows.get(flowId);
    }

    public String getFragmentKey(String flowId) {
        AuthenticationFlowResponse.Flow flow = flows.get(flowId);
        return flow != null ? flow.getStage() : flowId;
    }
}
