package assistant;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AssetButton;
import com.weldatra.advodroid.api.model.CounterResponse;
import com.weldatra.advodroid.api.model.PollButtonAssetResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapRedux;
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantDeeplinkRoute;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.assistantredux.ReduxState;

import results.SearchResult;

import java.util.List;
import java.util.Map;

import cards.LandingCard;
import cards.LandingItem;
import cards.ListItem;
import cards.PreviewActivity;

import notifications.NotificationItem;

import search.SearchItem;

import yk.b_2;
import yk.p_2;

/**
 * Contract for assistant data: network fetches, local store writes and LiveData observers.
 */
public interface  AssistantRepository {
    /**
     * Stores actions, deeplink routes, bootstrap items, assets and empty-inbox actions from one
     * bootstrap payload as a single result.
     */
    b_2 bootstrap(AssistantBootStrapRedux data);
    p_2<List<SearchItem>> searchItems(String query, String path, String programId, String key, String sortOption);
    p_2<List<LandingItem>>  fetchLandingCards(LandingCard card, Map<String, String> params);
    /**
     * When params is non-null, the page number is written into it before the request.
     */
    p_2<AssistantDataPagedResponse>  fetchPagedData(String id, int page, Map<String, String> params);
    b_2 deleteItemAsync(String assistantId);
    p_2<AssistantListResponse> fetchInboxList();
    b_2 saveAssetButtons(List<AssetButton> items);
    p_2<List<SearchItem>> fetchItems(String id);
    LiveData<List<SearchResult>> observeResults(String searchQuery, String scope, String sortOption, Integer typeId);
    z3.k_2<Integer, ListItem> createDataSourceFactory(AppConstants.SearchSource source);
    /**
     * The key is passed to the api as the landing card id.
     */
    p_2<List<LandingItem>> fetchReduxLandingCards(ReduxState state, String key, Map<String, String> params);
    b_2 saveMessage(AssistantMessageApiModel assistantMessage, String searchSource);
    /**
     * A NetworkException does not fail the result. It yields params built from an empty timestamp.
     */
    p_2<Map<String, String>> fetchQueryParams();
    LiveData<List<PreviewActivity>> observeLandingCards();
    LiveData<List<AssistantActions>> observeActions();
    b_2 fetchCommands(String assistantId);
    void clearQuery(String assistantId);
    p_2<CounterResponse> fetchCounter(String source);
    b_2 reloadButtons(String assistantId);
    <BaseDataResponse> p_2<BaseDataResponse> fetchData(String type,
                                                       String assistantId,
                                                       Class<BaseDataResponse> clazz,
                                                       Map<String, String> params,
                                                       int page);
    p_2<AssistantDataPagedResponse> fetchServices(String assistantId, int page);
    LiveData<List<NotificationItem>> observeNotifications();
    LiveData<List<AssistantDeeplinkRoute>> observeDeeplinkRoutes();
    p_2<PollButtonAssetResponse> fetchPollButtonAsset(AssistantActions assistantActions, Map<String, String> params);
    p_2<List<LandingCard>> fetchLandingCardList(String assistantId);
    p_2<AssistantActions> fetchAction(String id);
    p_2<ApiButtonModel> fetchButton(String id);
}
