/*
 * Holds the views of its layout, found once by id at construction. It also keeps one variable, the
 * feed, whose description is shown in the note text view.
 */
package bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.igec.android.googleplay.R;

public class ActivityNoteBinding extends BaseBinding {
    public final ImageButton backButton;
    public final ComposeView composeView;
    public final TextView noteDescription;
    private Feed feed;

    public ActivityNoteBinding(DataBindingComponent component, View root) {
        super(component, root);
        backButton = find(R.id.back_button);
        composeView = find(R.id.compose_view);
        noteDescription = find(R.id.note_description);
    }

    public Feed getFeed() {
        return feed;
    }

    public void setFeed(Feed feed) {
        this.feed = feed;
        // A null feed clears the text; otherwise the text is the feed's description.
        noteDescription.setText(feed == null ? null : feed.getDescription());
    }
}
