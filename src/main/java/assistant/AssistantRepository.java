/*
 * Declares the assistant data contract. One-shot remote fetches and local writes return RxJava
 * Single or Completable, stored lists are observed as LiveData, and inbox messages are paged
 * through a DataSource.Factory. Results and errors from the reactive methods arrive only through
 * subscription, and clearQuery is the only method that returns nothing.
 */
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
import items.ListItem;
import cards.AssetPreview;

import notifications.NotificationItem;

import search.SearchItem;

import androidx.paging.DataSource;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface  AssistantRepository {
    /**
     * Completes once each list in the bootstrap payload has been written to local storage or the
     * asset cache. A failure in any of those writes fails the whole call.
     */
    Completable bootstrap(AssistantBootStrapRedux data);
    Single<List<SearchItem>> searchItems(String query, String path, String programId, String key, String sortOption);
    Single<List<LandingItem>>  fetchLandingCards(LandingCard card, Map<String, String> params);
    Single<AssistantDataPagedResponse>  fetchPagedData(String id, int page, Map<String, String> params);
    Completable deleteItemAsync(String assistantId);
    Single<AssistantListResponse> fetchInboxList();
    Completable saveAssetButtons(List<AssetButton> items);
    Single<List<SearchItem>> fetchItems(String id);
    LiveData<List<SearchResult>> observeResults(String searchQuery, String scope, String sortOption, Integer typeId);
    /**
     * Builds a paging factory in which each loaded page of message models is converted into list
     * items. The source is handed through to the data source's own factory.
     */
    DataSource.Factory<Integer, ListItem> createDataSourceFactory(AppConstants.SearchSource source);
    /**
     * Like fetchLandingCards, but maps the items with the given redux state and leaves no card
     * total to update.
     */
    Single<List<LandingItem>> fetchReduxLandingCards(ReduxState state, String key, Map<String, String> params);
    Completable saveMessage(AssistantMessageApiModel assistantMessage, String searchSource);
    /**
     * Emits either an empty map or a map holding updated_since. A network failure while reading
     * the stored timestamp still yields the empty map.
     */
    Single<Map<String, String>> fetchQueryParams();
    LiveData<List<AssetPreview>> observeLandingCards();
    LiveData<List<AssistantActions>> observeActions();
    /**
     * Completes once the command list has been fetched. Saving the returned buttons is started
     * separately and is not awaited.
     */
    Completable fetchCommands(String assistantId);
    /**
     * In the implementation this runs immediately on the calling thread, so there is no stream on
     * which to observe a failure.
     */
    void clearQuery(String assistantId);
    Single<CounterResponse> fetchCounter(String source);
    /**
     * Completes only after the fetched button list has been stored under the given assistant id.
     */
    Completable reloadButtons(String assistantId);
    <BaseDataResponse> Single<BaseDataResponse> fetchData(String type,
                                                       String assistantId,
                                                       Class<BaseDataResponse> clazz,
                                                       Map<String, String> params,
                                                       int page);
    Single<AssistantDataPagedResponse> fetchServices(String assistantId, int page);
    LiveData<List<NotificationItem>> observeNotifications();
    LiveData<List<AssistantDeeplinkRoute>> observeDeeplinkRoutes();
    Single<PollButtonAssetResponse> fetchPollButtonAsset(AssistantActions assistantActions, Map<String, String> params);
    Single<List<LandingCard>> fetchLandingCardList(String assistantId);
    Single<AssistantActions> fetchAction(String id);
    Single<ApiButtonModel> fetchButton(String id);
}
