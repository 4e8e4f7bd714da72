package items;

import com.weldatra.igec.android.googleplay.R;

/**
 * The title shown in the header of an assistant list.
 */
public class HeaderItem extends ListItem<String> {
    public HeaderItem(String title) {
        super(R.layout.assistant_landing_header, title, title);
    }

    public String getTitle() {
        return data;
    }
}
