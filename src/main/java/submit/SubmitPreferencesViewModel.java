/*
 * Keeps the preferences sheet's state for data binding: three ObservableBoolean toggles with three
 * matching enabled flags, a published flag, and plain title, description, tag and image fields.
 * Taps on archive, draft and save set their LiveData to true. Nothing here resets them, and a
 * LiveData replays its latest value to each new observer, so an observer that subscribes after a
 * tap still receives true.
 */
package submit;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * State of the submit-preferences sheet: the content summary, which toggles may be changed, the
 * toggles themselves and the archive, draft and save taps.
 */
public class SubmitPreferencesViewModel extends ViewModel {
    /**
     * The chosen toggle values, all false until the view or a caller sets them; no method in this
     * class writes them.
     */
    public final ObservableBoolean allowComments = new ObservableBoolean();
    public final ObservableBoolean translatable = new ObservableBoolean();
    public final ObservableBoolean sharable = new ObservableBoolean();
    /**
     * Whether each toggle may be changed, kept apart from its value; only translatableEnabled has
     * a reader here.
     */
    public final ObservableBoolean allowCommentsEnabled = new ObservableBoolean();
    public final ObservableBoolean translatableEnabled = new ObservableBoolean();
    public final ObservableBoolean sharableEnabled = new ObservableBoolean();
    public final ObservableBoolean published = new ObservableBoolean();
    /**
     * Tap events start as false, so an observer attached before any tap sees false first and
     * should act only on true.
     */
    private final MutableLiveData<Boolean> archiveClicked = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> draftClicked = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> saveClicked = new MutableLiveData<>(false);
    private String title;
    private String description;
    private List<String> tags;
    private String imageUrl;

    public ObservableBoolean getAllowComments() {
        return allowComments;
    }

    public ObservableBoolean getTranslatable() {
        return translatable;
    }

    public ObservableBoolean getSharable() {
        return sharable;
    }

    public LiveData<Boolean> getArchiveClicked() {
        return archiveClicked;
    }

    public LiveData<Boolean> getDraftClicked() {
        return draftClicked;
    }

    public LiveData<Boolean> getSaveClicked() {
        return saveClicked;
    }

    /**
     * setValue must run on the main thread, which holds for click handlers called from the view.
     */
    public void onArchiveClicked() {
        archiveClicked.setValue(true);
    }

    public void onDraftClicked() {
        draftClicked.setValue(true);
    }

    public void onSaveClicked() {
        saveClicked.setValue(true);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAllowCommentsEnabled(boolean enabled) {
        allowCommentsEnabled.set(enabled);
    }

    public void setTranslatableEnabled(boolean enabled) {
        translatableEnabled.set(enabled);
    }

    public boolean isTranslatableEnabled() {
        return translatableEnabled.get();
    }

    public void setSharableEnabled(boolean enabled) {
        sharableEnabled.set(enabled);
    }

    public void setPublished(boolean isPublished) {
        published.set(isPublished);
    }
}
