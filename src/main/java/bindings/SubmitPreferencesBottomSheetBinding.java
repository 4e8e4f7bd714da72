/*
 * Connects three toggles and three buttons to a SubmitPreferencesViewModel. The constructor only
 * resolves the views; nothing is wired until setViewModel runs, which binds each toggle to its
 * enabled flag and state, shows archive or draft by the published flag and sends every button
 * click to the view model.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.weldatra.igec.android.googleplay.R;

import submit.SubmitPreferencesViewModel;

/** Shows each toggle its view model enables, two-way bound to its state; archive for published content, draft else. */
public class SubmitPreferencesBottomSheetBinding extends BaseBinding {
    public final CompoundButton allowCommentsSwitch;
    public final CompoundButton translatableSwitch;
    public final CompoundButton sharableSwitch;
    public final Button archiveButton;
    public final Button draftButton;
    public final Button saveButton;
    /**
     * Null until setViewModel is called, so getViewModel returns null before then.
     */
    private SubmitPreferencesViewModel viewModel;

    public SubmitPreferencesBottomSheetBinding(DataBindingComponent component, View root) {
        super(component, root);
        allowCommentsSwitch = find(R.id.allow_comments_switch);
        translatableSwitch = find(R.id.translatable_switch);
        sharableSwitch = find(R.id.sharable_switch);
        archiveButton = find(R.id.archive_button);
        draftButton = find(R.id.draft_button);
        saveButton = find(R.id.save_button);
    }

    public SubmitPreferencesViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The enabled and published flags are read once here, so visibility does not follow later
     * changes to them unless this is called again.
     */
    public void setViewModel(SubmitPreferencesViewModel viewModel) {
        this.viewModel = viewModel;
        bind(allowCommentsSwitch, viewModel.allowCommentsEnabled, viewModel.allowComments);
        bind(translatableSwitch, viewModel.translatableEnabled, viewModel.translatable);
        bind(sharableSwitch, viewModel.sharableEnabled, viewModel.sharable);
        // Exactly one of archive and draft is visible: published true shows archive and hides
        // draft, false does the reverse.
        archiveButton.setVisibility(viewModel.published.get() ? View.VISIBLE : View.GONE);
        draftButton.setVisibility(viewModel.published.get() ? View.GONE : View.VISIBLE);
        archiveButton.setOnClickListener(v -> viewModel.onArchiveClicked());
        draftButton.setOnClickListener(v -> viewModel.onDraftClicked());
        saveButton.setOnClickListener(v -> viewModel.onSaveClicked());
    }

    /**
     * Two-way link: user taps write into state, and later changes to state move the toggle.
     */
    private static void bind(CompoundButton toggle, ObservableBoolean enabled, ObservableBoolean state) {
        // Visibility comes from enabled as it is at bind time; a disabled option is removed from
        // layout with GONE, not just hidden.
        toggle.setVisibility(enabled.get() ? View.VISIBLE : View.GONE);
        // Sets the starting position before the listener is attached, so this first setChecked
        // does not write back into state.
        toggle.setChecked(state.get());
        toggle.setOnCheckedChangeListener((button, checked) -> state.set(checked));
        state.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The comparison stops a loop: setChecked fires the change listener, which sets
                // state again, so the toggle is only moved when it disagrees with state.
                if (toggle.isChecked() != state.get()) toggle.setChecked(state.get());
            }
        });
    }
}
