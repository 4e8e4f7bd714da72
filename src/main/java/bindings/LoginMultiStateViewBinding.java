/*
 * Finds the state view once and keeps a PillSelectorViewModel that callers set and read back.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.login.binding.PillSelectorViewModel;
import com.weldatra.advodroid.customviews.MultiStateView;
import com.weldatra.igec.android.googleplay.R;

public class LoginMultiStateViewBinding extends BaseBinding {
    public final MultiStateView stateView;
    /**
     * Set only through setViewModel, because BaseBinding's setVariable returns false and cannot
     * supply it as a data binding variable; nothing here reads it besides the getter.
     */
    private PillSelectorViewModel viewModel;

    public LoginMultiStateViewBinding(DataBindingComponent component, View root) {
        super(component, root);
        stateView = find(R.id.state_view);
    }

    public PillSelectorViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(PillSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
