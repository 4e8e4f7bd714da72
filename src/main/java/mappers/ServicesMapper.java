/*
 * Turns an assistant message into list rows, choosing the row layout from the search source and
 * keying each row by the inbox item's identifier.
 */
package mappers;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.igec.android.googleplay.R;

import java.util.ArrayList;
import java.util.List;

import items.ListItem;

/**
 * Rows of a services or resources list: one per inbox item of the subject.
 */
public class ServicesMapper {
    public List<ListItem> map(AssistantMessageApiModel data, AppConstants.SearchSource type) {
        List<ListItem> items = new ArrayList<>();
        // A missing message or subject gives an empty list rather than an error.
        if (data == null || data.subject == null) return items;
        // Only RESOURCES uses the resource layout; every other source gets the services layout.
        int layout = type == AppConstants.SearchSource.RESOURCES
                ? R.layout.assistant_resource_item_view : R.layout.assistant_landing_item_services;
        for (AssistantInboxItem item : data.subject.inboxItems) {
            items.add(new ListItem<>(layout, item.identifier, item));
        }
        return items;
    }
}
