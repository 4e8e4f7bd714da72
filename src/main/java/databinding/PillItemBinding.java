/*
 * Binds one pill view to a PillViewModel. setViewModel attaches a property-change callback so that
 * any change in the model re-runs bindViewModel, which sets the button's text and highlight style.
 * A click passes the model to its own onPillClick. Switching models detaches the callback from the
 * previous one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.Observable;

import app.login.binding.PillViewModel;
import bindings.BaseBinding;
import com.weldatra.igec.android.googleplay.R;

/**
 * Binding of one login pill (layout pill_item): the button shows the model's text and highlight and
 * posts the model's own click.
 */
public class PillItemBinding extends BaseBinding {
    public final Button pillButton;
    public final LinearLayout pillContainer;
    private PillViewModel viewModel;

    /**
     * Reacts to every property id, not only to specific properties, by rebinding the whole view.
     */
    private final Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bindViewModel();
        }
    };

    public PillItemBinding(View root) {
        super(null, root);
        pillButton = find(R.id.pill_button);
        // The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException.
        pillContainer = (LinearLayout) root;
    }

    public static PillItemBinding inflate(LayoutInflater inflater) {
        // The view is inflated without a parent and is not attached, so the caller must add it to
        // a container.
        return new PillItemBinding(inflater.inflate(R.layout.pill_item, null, false));
    }

    public PillViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(PillViewModel viewModel) {
        // Detaching from the old model stops its later changes from rebinding this view to stale
        // data.
        if (this.viewModel != null) {
            this.viewModel.removeOnPropertyChangedCallback(rebind);
        }
        this.viewModel = viewModel;
        // The new model must not be null, because the callback is registered on it directly.
        viewModel.addOnPropertyChangedCallback(rebind);
        pillButton.setOnClickListener(v -> viewModel.onPillClick(viewModel));
        bindViewModel();
    }

    /**
     * Requires that setViewModel has already run; before that viewModel is null.
     */
    private void bindViewModel() {
        pillButton.setText(viewModel.getButtonText());
        PillViewModel.applyPillStyle(pillButton, viewModel.isHighlighted(), getRoot());
    }
}
