package flow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;

/** One sign-in step: the layout of the stage in its "flow_data" argument. */
public class FlowStepFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AuthenticationFlowResponse.Flow flow = getArguments() == null ? null
                : (AuthenticationFlowResponse.Flow) getArguments().getSerializable("flow_data");
        Integer layout = flow == null ? null : FlowFragmentFactory.LAYOUTS.get(flow.getStage());
        return layout == null ? null : inflater.inflate(layout, container, false);
    }
}
