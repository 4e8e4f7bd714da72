package mappers;

import com.weldatra.advodroid.api.model.assistant.AssistantActions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cards.LandingCard;

/**
 * One landing card per assistant action, titled by its type.
 */
public class ActionMapper {
    /**
     * Maps actions in list order. A null list throws NullPointerException in the for-each loop.
     */
    public List<LandingCard> map(List<AssistantActions> actions) {
        List<LandingCard> cards = new ArrayList<>();
        for (AssistantActions action : actions) {
            // Each card gets its own new empty map.
            cards.add(new LandingCard(action.id, action.type, new HashMap<>()));
        }
        return cards;
    }
}
