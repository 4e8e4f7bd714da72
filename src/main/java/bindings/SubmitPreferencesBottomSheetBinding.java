package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import submit.SubmitPreferencesViewModel;

public class SubmitPreferencesBottomSheetBinding extends BaseBinding {
    private SubmitPreferencesViewModel viewModel;

    public SubmitPreferencesBottomSheetBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    public SubmitPreferencesViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(SubmitPreferencesViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
