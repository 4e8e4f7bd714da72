package flowstate;

/** The current step of a sign-in flow. */
public class FlowState {
    public interface FlowUpdateListener {
        void onFlowUpdated(FlowState flowState);
    }
}
