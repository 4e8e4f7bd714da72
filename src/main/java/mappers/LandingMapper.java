/*
 * Turns assistant messages into landing entries in message and item order, skipping messages with
 * no subject. The limit comes from the params map, or from the redux state's params in the second
 * overload, through limit().
 */
package mappers;

import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.assistantredux.ReduxState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cards.LandingItem;

/**
 * Landing-card entries from the inbox items of the card's messages, at most "per_page" of them
 * when the params or state give that limit.
 */
public class LandingMapper {
    public List<LandingItem> map(List<AssistantMessageApiModel> data, Map<String, String> params) {
        List<LandingItem> items = new ArrayList<>();
        int limit = limit(params);
        if (data == null) return items;
        for (AssistantMessageApiModel message : data) {
            if (message.subject == null) continue;
            for (AssistantInboxItem item : message.subject.inboxItems) {
                // Checked before each add, so the walk stops across messages once the limit is
                // reached. -1 never matches a size, so it means no limit. With per_page 3 and
                // messages of 2 and 4 items, all 2 are taken, then 1 more. per_page 0 gives an
                // empty list.
                if (items.size() == limit) return items;
                items.add(new LandingItem(item.identifier, item.inboxItemText, item.attribution, item.buttonImageUrl, item.action));
            }
        }
        return items;
    }

    public List<LandingItem> map(List<AssistantMessageApiModel> data, ReduxState state) {
        return map(data, state.params);
    }

    private static int limit(Map<String, String> params) {
        try {
            // A missing map, a missing key or a non-number gives -1. A negative number likewise
            // never matches a size.
            return params != null && params.get("per_page") != null ? Integer.parseInt(params.get("per_page")) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
