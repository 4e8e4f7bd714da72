package assistant;

import com.google.gson.Gson;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.cache.CacheManager;

import javax.inject.Inject;

import io.reactivex.Completable;

/**
 * Stores an assistant message that arrived as a push notification (its JSON payload) in the notifications list, for
 * a signed-in user.
 */
public class AssistantNotificationHandler {
    @Inject
    public AssistantRepository assistantRepository;
    @Inject
    public CacheManager cacheManager;

    public AssistantNotificationHandler() {
        GraphInjection.injectFromApplication(this);
    }

    public Completable handle(String payload) {
        if (payload == null || cacheManager.getAdvocate() == null) return Completable.complete();
        AssistantMessageApiModel message = new Gson().fromJson(payload, AssistantMessageApiModel.class);
        return assistantRepository.saveMessage(message, AppConstants.SearchSource.NOTIFICATIONS.name());
    }
}
