/*
 * Flattens assistant messages into list rows in message order. Each row's layout depends on
 * whether its message has a subject.
 */
package mappers;

import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.igec.android.googleplay.R;

import java.util.ArrayList;
import java.util.List;

import items.ListItem;

/**
 * One row per inbox item of each message; a message without a subject is one bot-message row.
 */
public class InboxMapper {
    public List<ListItem> map(List<AssistantMessageApiModel> messages) {
        List<ListItem> items = new ArrayList<>();
        if (messages == null) return items;
        for (AssistantMessageApiModel message : messages) {
            if (message.subject == null) {
                // The row is keyed by the message id and carries the whole message.
                items.add(new ListItem<>(R.layout.item_assistant_bot_message, message.id, message));
                continue;
            }
            // A message with a subject but no inbox items adds no rows. For example, a message
            // without a subject followed by one with two items gives three rows.
            for (AssistantInboxItem item : message.subject.inboxItems) {
                items.add(new ListItem<>(R.layout.item_assistant_notification, item.identifier, item));
            }
        }
        return items;
    }
}
