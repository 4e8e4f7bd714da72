/*
 * Implements the assistant repository by forwarding each call to an injected AssistantDataSource
 * and shaping what comes back. Remote responses are turned into landing, paged inbox and services
 * models by mappers that the constructor creates. Bootstrap, message, button and list data go back
 * through the data source's store methods. Local writes are wrapped in Completable.fromAction, so
 * they run only when subscribed, and many are moved to the io scheduler. Some fetches start
 * follow-up saves from doOnSuccess with their own bare subscribe, so the returned stream does not
 * wait for those saves. fetchQueryParams turns a stored timestamp into an updated_since query map.
 */
package assistant;

import app.util.DateFormatter;

import app.di.AppSession;
import storage.AssetCache;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import network.NetworkException;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AssetButton;
import com.weldatra.advodroid.api.model.CounterResponse;
import com.weldatra.advodroid.api.model.PollButtonAssetResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.model.assistant.AssistantAllCommandsResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantAssets;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapItem;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapRedux;
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantDeeplinkRoute;
import com.weldatra.advodroid.api.model.assistant.AssistantEmptyInboxAction;
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.api.model.assistant.AssistantItemResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantLandingCardDataResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.api.model.assistant.AssistantResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantServicesResponse;
import com.weldatra.advodroid.assistantredux.ReduxState;
import com.weldatra.advodroid.assistantredux.SubjectTypeMapper;

import results.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import logging.Logger;

import mappers.ActionMapper;
import mappers.AssetMapper;
import mappers.InboxMapper;
import mappers.LandingMapper;
import mappers.ServicesMapper;

import cards.LandingCard;
import cards.LandingItem;
import items.ListItem;
import cards.AssetPreview;

import assistantsource.AssistantDataSource;

import notifications.NotificationItem;

import search.SearchItem;

import text.StringUtils;

import androidx.arch.core.util.Function;
import androidx.paging.DataSource;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Repository over AssistantDataSource that converts responses with the mappers held here. Local stores
 * are written through the api's save, replace and remove methods, and assets through AssetCache.
 */
public class AssistantRepositoryImpl implements  AssistantRepository{

    /**
     * Sole collaborator for remote calls, local stores and observed LiveData. Every method except
     * saveAssetList reaches data through it.
     */
    public final AssistantDataSource api;
    public final ActionMapper actionMapper;
    public final LandingMapper landingMapper;
    public final ServicesMapper servicesMapper;
    public final InboxMapper inboxMapper;
    public final AssetMapper assetMapper;

    /**
     * Only the data source is injected. The five mappers are created here and are never replaced,
     * because the fields are final.
     */
    @Inject
    public AssistantRepositoryImpl(AssistantDataSource api) {
        this.api = api;
        this.actionMapper = new ActionMapper();
        this.landingMapper = new LandingMapper();
        this.servicesMapper = new ServicesMapper();
        this.inboxMapper = new InboxMapper();
        this.assetMapper = new AssetMapper();
    }

    @Override
    public Completable bootstrap(AssistantBootStrapRedux data) {
        // Each save is a fromAction that runs synchronously when it is subscribed. With
        // subscribeOn on the merged result, all five writes execute on one io thread in the listed
        // order. A failure is logged and then passed on as the result's error.
        return Completable.mergeArray(
                    saveActions(data.actions),
                    saveDeeplinkRoutes(data.deeplinkRoutes),
                    saveBootstrapItems(data.assistantBootstrap),
                    saveAssets(data.assets),
                    saveEmptyInboxActions(data.emptyInboxActions)
                ).subscribeOn(Schedulers.io())
                .doOnError(Logger::logError);
    }

    /**
     * The deferred work hands the items to api.replaceBootstrapItems.
     */
    public final Completable saveBootstrapItems(List<AssistantBootStrapItem> items) {
        return Completable.fromAction(() -> replaceBootstrapItems(items));
    }

    /**
     * The deferred work hands the actions to api.replaceEmptyInboxActions.
     */
    public final Completable saveEmptyInboxActions(List<AssistantEmptyInboxAction> actions) {
        return Completable.fromAction(() -> replaceEmptyInboxActions(actions));
    }

    /**
     * The deferred work hands the routes to api.replaceDeeplinkRoutes.
     */
    public final Completable saveDeeplinkRoutes(List<AssistantDeeplinkRoute> deeplinkRoutes) {
        return Completable.fromAction(() -> replaceDeeplinkRoutes(deeplinkRoutes));
    }

    public final Completable saveAssets(List<AssistantAssets> assets) {
        // Unlike the other bootstrap saves, this writes to the static AssetCache rather than the
        // data source. It sets no scheduler, so it runs on whatever thread subscribes, which is io
        // when called from bootstrap.
        return Completable.fromAction(() -> saveAssetList(assets));

    }

    /**
     * The deferred work hands the actions to api.replaceActions.
     */
    public final Completable saveActions(List<AssistantActions> actions) {
        return Completable.fromAction(() -> replaceActions(actions));

    }

    @Override
    public Single<List<SearchItem>> searchItems(String query, String path, String programId, String key, String sortOption) {
        // Only observeOn is applied, so the request runs wherever the data source schedules it,
        // and the mapping runs on io. The key argument doubles as the assistant id that selects
        // which items extractItems returns.
        return api.search(query, path, programId, key, sortOption)
                .observeOn(Schedulers.io())
                .map(assistantResponse -> extractItems(key, assistantResponse ));
    }

    @Override
    public Single<List<LandingItem>> fetchLandingCards(LandingCard card, Map<String, String> params) {
        // doOnSuccess comes before map, so the card's total is updated on the main thread before
        // its items are converted with the card's own params.
        return api.fetchLandingCards(card.id, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(response -> updateLandingTotal(card, response))
                .map(response -> mapLandingCards(card, response));
    }

    private List<LandingItem> mapLandingCards(LandingCard card, AssistantLandingCardDataResponse response) {
        // The card's params are passed into the mapper, so the same response data can map
        // differently for different cards.
        return landingMapper.map(response.data, card.params);
    }

    private List mapReduxLandingCards(ReduxState state, AssistantLandingCardDataResponse response) {
        // Returns a raw List, which fetchReduxLandingCards treats as a list of landing items.
        return landingMapper.map(response.data, state);
    }

    public static void updateLandingTotal(LandingCard card, AssistantLandingCardDataResponse response) {
        // The card total changes only when the response carries both meta and page info. Otherwise
        // the previous value in card.totalItems is kept.
        if (response.meta != null && response.meta.getPage() != null)
            card.totalItems.set(response.meta.getPage().getTotalItemCount());
    }

    @Override
    public Single<AssistantDataPagedResponse> fetchPagedData(String id, int page, Map<String, String> params) {
        // This writes the page number into the caller's own map before the request, for example
        // page 3 becomes "3". With a null map no page is added, and null is handed to the data
        // source.
        if (params != null) params.put("page", page + "");
        return api.fetchPagedData(id, params)
                .doOnError(t -> Logger.logError(t))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rawResponse ->  toPagedResponse(rawResponse));
    }

    @Override
    public Completable deleteItemAsync(String assistantId) {
        // The removal runs on io when subscribed, and completion is delivered on the main thread.
        return Completable.fromAction(() -> deleteItem(assistantId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<AssistantListResponse> fetchInboxList() {
        // There is no observeOn, so ensureEmptyInbox runs on the io thread. That matters because
        // buildEmptyInbox blocks with blockingGet while reading the stored empty-inbox actions.
        return api.fetchInboxList()
            .subscribeOn(Schedulers.io())
            .doOnSuccess(response -> ensureEmptyInbox(response));
    }

    @Override
    public Completable saveAssetButtons(List<AssetButton> items) {
        // No scheduler is set, so the replacement runs on the thread that subscribes.
        return Completable.fromAction(() -> replaceAssetButtons(items));
    }

    @Override
    public Single<List<SearchItem>> fetchItems(String id) {
        // The items are taken from the response on io. The request itself is scheduled by the data
        // source.
        return api.fetchItems(id)
                .observeOn(Schedulers.io())
                .map(response -> response.items());
    }

    @Override
    public LiveData<List<SearchResult>> observeResults(String searchQuery, String scope, String sortOption, Integer typeId) {
        return api.observeResults(searchQuery, scope, sortOption, typeId);
    }

    @Override
    public DataSource.Factory<Integer, ListItem> createDataSourceFactory(AppConstants.SearchSource source) {
        // mapByPage converts each page as it loads, so the paging library works with list items
        // while the store keeps message models.
        return api.createFactory(source)
                .mapByPage(new Function<List<AssistantMessageApiModel>, List<ListItem>>() {
            @Override
            public List<ListItem> apply(List<AssistantMessageApiModel> models) {
                return inboxMapper.map(models);
            }
        });
    }

    @Override
    public Single<List<LandingItem>> fetchReduxLandingCards(ReduxState state, String id, Map<String, String> params) {
        // Unlike fetchLandingCards, this takes a plain id and maps with the redux state. No card
        // total is touched.
        return api.fetchLandingCards(id, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> mapReduxLandingCards(state, response));

    }

    @Override
    public Completable saveMessage(AssistantMessageApiModel assistantMessage, String searchSource) {
        // The single message is saved with its search source on io when subscribed.
        return Completable.fromAction(() -> saveMessageModel(assistantMessage, searchSource))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Map<String, String>> fetchQueryParams() {
        // The stored timestamp is read first. A NetworkException turns into an empty string, and
        // the flatMap then builds the query map from whatever string arrived.
        return api.fetchQueryParams()
                .onErrorResumeNext(AssistantRepositoryImpl::mapErrorToMessage)
                .flatMap(AssistantRepositoryImpl::buildUpdatedSinceSingle);
    }

    private AssistantDataPagedResponse toPagedResponse(AssistantListResponse response) {
        // Paged results keep the response meta unchanged and convert only the data list through
        // the inbox mapper.
        return new AssistantDataPagedResponse(inboxMapper.map(response.data), response.meta);
    }

    @Override
    public LiveData<List<AssetPreview>> observeLandingCards() {
        // Transformations.map reruns the asset mapper on the main thread each time the stored
        // landing cards change.
        return Transformations.map(api.observeLandingCards(), assetMapper::map);
    }

    @Override
    public LiveData<List<AssistantActions>> observeActions() {
        return api.observeActions();
    }

    @Override
    public Completable fetchCommands(String assistantId) {
        // Errors are logged before the stream fails. On success the buttons are saved by a
        // separate subscription, and ignoreElement then completes without waiting for that save.
        return api.fetchCommands(assistantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(t -> Logger.logError(t))
                .doOnSuccess(response -> handleCommandsResponse(response))
                .ignoreElement();
    }

    @Override
    public void clearQuery(String assistantId) {
        // This runs synchronously on the caller's thread. It is not wrapped in a stream.
        api.clearQuery(assistantId);
    }

    @Override
    public Single<CounterResponse> fetchCounter(String source) {
        return api.fetchCounter(source);
    }

    @Override
    public Completable reloadButtons(String assistantId) {
        // flatMapCompletable makes the returned Completable finish only after saveList has run on
        // io, so callers can rely on the buttons being stored.
        return api.fetchAllButtons()
                .flatMapCompletable(response -> saveListAsync(assistantId, response));
    }

    @Override
    public <BaseDataResponse> Single<BaseDataResponse> fetchData(String type,
                                                              String assistantId,
                                                              Class<BaseDataResponse> clazz,
                                                              Map<String, String> params,
                                                              int page) {
        // The type argument is not sent to the request. It becomes the source under which
        // handleGenericResponse saves messages. With no observeOn, that handler runs on io.
        return api.fetchData(assistantId, clazz, params)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(response -> handleGenericResponse(page, type, response));
    }

    @Override
    public Single<AssistantDataPagedResponse> fetchServices(String assistantId, int page) {
        // Errors are logged, the fetch runs on io, and the services mapping runs on the main
        // thread.
        return api.fetchServices(assistantId)
                .doOnError(t -> Logger.logError(t))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> toServicesPagedResponse(response));
    }

    private AssistantDataPagedResponse toServicesPagedResponse(AssistantServicesResponse response) {
        // The subject type is read from response.data.subject and converted by SubjectTypeMapper.
        // The services mapper then uses it to build the paged items, which are paired with the
        // response meta.
        return new AssistantDataPagedResponse(
                        this.servicesMapper.map(response.data, SubjectTypeMapper.map(response.data.subject.type)),
                        response.meta);
    }


    @Override
    public LiveData<List<NotificationItem>> observeNotifications() {
        return api.observeNotifications();
    }

    @Override
    public LiveData<List<AssistantDeeplinkRoute>> observeDeeplinkRoutes() {
        return api.observeDeeplinkRoutes();
    }

    @Override
    public Single<PollButtonAssetResponse> fetchPollButtonAsset(AssistantActions assistantActions, Map<String, String> params) {
         return api.fetchPollButtonAsset(assistantActions, params);
    }

    @Override
    public Single<List<LandingCard>> fetchLandingCardList(String assistantId) {
          // Each fetched landing card list is passed through the action mapper before it is
          // emitted.
          return api.fetchLandingCardList(assistantId)
                  .map(actionMapper::map);
    }

    @Override
    public Single<AssistantActions> fetchAction(String id) {
        return api.fetchAction(id);
    }

    @Override
    public Single<ApiButtonModel> fetchButton(String id) {
        return api.fetchButton(id);
    }

    private void replaceDeeplinkRoutes(List<AssistantDeeplinkRoute> deeplinkRoutes) {
        api.replaceDeeplinkRoutes(deeplinkRoutes);
    }

    public Completable saveMessagesAsync(List<AssistantMessageApiModel> assistantMessages, boolean clear, String source) {
        // clear and source are passed straight to the data source's saveMessages on io.
        return Completable.fromAction(() -> saveMessages(assistantMessages, clear, source))
                .subscribeOn(Schedulers.io());
    }

    private void deleteItem(String assistantId) {
        api.removeItem(assistantId);
    }

    private void replaceEmptyInboxActions(List<AssistantEmptyInboxAction> list) {
        api.replaceEmptyInboxActions(list);
    }


    public static List<SearchItem> extractItems(String assistantId, AssistantResponse response) {
        return response.items(assistantId);
    }

    private void handleCommandsResponse(AssistantAllCommandsResponse response) {
        // Only a non-null empty list is logged and skipped. Any other value, null included, goes
        // to saveButtonsAsync with clear set to true.
        if (response.items != null && response.items.isEmpty()) {
            Logger.log("AssistantSearchCommands Empty");
        } else {
            // This subscription is separate from the fetchCommands stream, so that stream
            // completes without waiting for the save or seeing its errors.
            saveButtonsAsync(response.items, true)
                    .subscribe();
        }
    }

    public final Completable saveButtonsAsync(List<ApiButtonModel> items, boolean clear) {
        // The clear flag is handed to the data source together with the buttons, and the save runs
        // on io.
        return Completable.fromAction(() -> saveButtons(items, clear))
                .subscribeOn(Schedulers.io());
    }

    private void  saveButtons(List<ApiButtonModel> buttons, boolean clear) {
        api.saveButtons(buttons, clear);
    }

    /**
     * The type argument from fetchData arrives here as the source
     * handed to saveMessages. The clear flag is true only for page 1, so every later page is saved
     * with clear false.
     */
    private void handleGenericResponse(int page, String source, Object response) {
        Logger.log("response");
        // The saved list is the data list for a list response, or the single data item wrapped in
        // a one-element list for an item response.
        if (response instanceof AssistantListResponse) {
            AssistantListResponse listResponse = ((AssistantListResponse) response);
            saveMessagesAsync(listResponse.data, page == 1, source)
                    .subscribe();

        } else if (response instanceof AssistantItemResponse) {
            // Generic type arguments are erased at runtime, so only the raw AssistantItemResponse
            // type was checked before this cast.
            AssistantItemResponse<AssistantMessageApiModel> singleItemResponse = ((AssistantItemResponse<AssistantMessageApiModel>) response);
            List<AssistantMessageApiModel> list = Collections.singletonList(singleItemResponse.data);
            saveMessagesAsync(list, page == 1, source)
                   .subscribe();
        } else {
            // This runs inside doOnSuccess, so the exception turns the fetchData Single into an
            // error instead of a success.
            throw new ClassCastException("cant cast assistant BaseDataResponse");
        }
    }

    private CompletableSource saveListAsync(String assistantId, AssistantListResponse response) {
        // saveList is called with the assistant id on io, which lets reloadButtons wait on it.
        return Completable.fromAction(() -> saveListResponse(response, assistantId)).subscribeOn(Schedulers.io());
    }

    private void saveListResponse(AssistantListResponse response, String id) {
        api.saveList(response.data, id);
    }

    private void replaceAssetButtons(List<AssetButton> items) {
        api.replaceAssetButtons(items);
    }

    // Fills an empty inbox with the stored empty-inbox actions
    private void ensureEmptyInbox(AssistantListResponse response) {
        // Only the first message is examined. For example, a first message whose subject has zero
        // inbox items gets the stored actions appended and withEmptyInbox set to true. A message
        // with no subject, or with two items, gets false. An empty or null data list changes
        // nothing.
        if (response.data != null &&  !response.data.isEmpty()) {
            AssistantMessageApiModel msg = response.data.get(0);
            if (msg.subject != null && msg.subject.inboxItems.isEmpty()) {
                msg.subject.inboxItems.addAll(buildEmptyInbox());
                msg.withEmptyInbox = true;
            } else {
                msg.withEmptyInbox = false;
            }
        }
    }

    public List<AssistantInboxItem> buildEmptyInbox() {
        List<AssistantInboxItem> inbox = new ArrayList<>();
        // blockingGet holds the calling thread until the stored actions for the current user
        // arrive. Because of this, fetchInboxList calls it on io.
        List<AssistantEmptyInboxAction> emptyState = api.fetchEmptyInbox(AppSession.getUserId())
                .subscribeOn(Schedulers.io())
                .blockingGet();

        // With no stored actions, an empty inbox list is returned.
        if (!emptyState.isEmpty()) {
            for (AssistantEmptyInboxAction model : emptyState ) {
                AssistantInboxItem item = new AssistantInboxItem();
                item.action = model.getAction();
                item.buttonImageUrl = model.getIcon();
                item.inboxItemText = model.getTitle();
                item.attribution = model.getDescription();
                // The identifier joins the program id and the title with string concatenation, for
                // example "p1" and "Help" give "p1Help".
                item.identifier = model.getProgramId() + model.getTitle();
                inbox.add(item);
            }
        }

        return inbox;
    }

    private void saveMessageModel(AssistantMessageApiModel model, String source) {
        api.saveMessageModel(model, source);
    }

    private void saveMessages(List<AssistantMessageApiModel> models, boolean clear, String source) {
        api.saveMessages(models, clear, source);
    }

    public static void saveAssetList(List<AssistantAssets> assets) {
        // This is static and writes through AssetCache, not the data source, so it needs no
        // instance.
        AssetCache.save(assets);
    }

    private void replaceBootstrapItems(List<AssistantBootStrapItem> items) {
        api.replaceBootstrapItems(items);
    }

    private void replaceActions(List<AssistantActions> items) {
        api.replaceActions(items);
    }

    // This error type continues with an empty timestamp instead of failing
    public static SingleSource<String> mapErrorToMessage(Throwable t) {
        // Any other error type passes through unchanged, so fetchQueryParams fails with it.
        if (t instanceof NetworkException) {
            return Single.just("");
        } else {
            return Single.error(t);
        }
    }

    public static SingleSource<Map<String, String>> buildUpdatedSinceSingle(String updatedSince) {
        // Single.create defers building the map until subscription, and the result is pushed
        // through the emitter.
        return Single.create(emitter -> buildUpdatedSinceParams(updatedSince, emitter));
    }

    public static void buildUpdatedSinceParams(String updatedSince, SingleEmitter<Map<String, String>> cb) {
        Map<String, String> params = new HashMap<>();

        // A null, empty or unparsable timestamp leaves the map empty, so the query is sent without
        // updated_since.
        if (!StringUtils.isEmpty(updatedSince)) {
            Date queryDate = DateFormatter.parse(updatedSince);
            if (queryDate != null) {
                // one millisecond after the given timestamp
                queryDate.setTime(queryDate.getTime() + 1);
                // The pattern includes milliseconds, so the added millisecond appears in the
                // string. For example, a time of 1000 ms becomes 1001 ms before formatting.
                params.put("updated_since",
                        DateFormatter.format(queryDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            }
        }

        // Delivery is skipped when the subscriber has already disposed.
        if (!cb.isDisposed()) cb.onSuccess(params);;
    }
}
