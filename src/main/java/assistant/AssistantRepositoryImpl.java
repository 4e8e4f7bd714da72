package assistant;

import app.util.DateFormatter;

import app.di.AppSession;
import session.AssetCache;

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
import cards.ListItem;
import cards.PreviewActivity;

import datasource.AssistantApi;

import notifications.NotificationItem;

import search.SearchItem;

import text.StringUtils;

import yk.b_2;
import yk.f_2;
import yk.p_2;
import yk.q_2;
import yk.t_2;

/**
 * Repository over AssistantApi that converts responses with the mappers held here. Local stores
 * are written through the api's save and remove methods, and assets through AssetCache.
 */
public class AssistantRepositoryImpl implements  AssistantRepository{

    public final AssistantApi api;
    public final ActionMapper actionMapper;
    public final LandingMapper landingMapper;
    public final ServicesMapper servicesMapper;
    public final InboxMapper inboxMapper;
    public final AssetMapper assetMapper;

    @Inject
    public AssistantRepositoryImpl(AssistantApi api) {
        this.api = api;
        this.actionMapper = new ActionMapper();
        this.landingMapper = new LandingMapper();
        this.servicesMapper = new ServicesMapper();
        this.inboxMapper = new InboxMapper();
        this.assetMapper = new AssetMapper();
    }

    @Override
    public b_2 bootstrap(AssistantBootStrapRedux data) {
        // The five stores are combined into one result, and errors from any of them go to
        // Logger.logError.
        return b_2.p(
                    saveEmptyInboxActionsList(data.actions),
                    saveDeeplinkRoutes(data.deeplinkRoutes),
                    saveBootstrapItems(data.assistantBootstrap),
                    saveAssets(data.assets),
                    saveEmptyInboxActions(data.emptyInboxActions)
                ).v(vl.a_2.b())
                .k(Logger::logError);
    }

    /**
     * The deferred work hands the items to api.removeBootstrapItems.
     */
    public final b_2 saveBootstrapItems(List<AssistantBootStrapItem> items) {
        return b_2.m(() -> deleteBootstrapItems(items));
    }

    /**
     * The deferred work hands the actions to api.removeEmptyInboxActions.
     */
    public final b_2 saveEmptyInboxActions(List<AssistantEmptyInboxAction> actions) {
        return b_2.m(() -> deleteEmptyInboxActions(actions));
    }

    /**
     * The deferred work hands the routes to api.removeDeeplinkRoutes.
     */
    public final b_2 saveDeeplinkRoutes(List<AssistantDeeplinkRoute> deeplinkRoutes) {
        return b_2.m(() -> deleteDeeplinkRoutes(deeplinkRoutes));
    }

    /**
     * Assets go to the static AssetCache, not through api.
     */
    public final b_2 saveAssets(List<AssistantAssets> assets) {
        return b_2.m(() -> saveAssetList(assets));

    }

    /**
     * Despite the method name, the list goes through api.removeActions.
     */
    public final b_2 saveEmptyInboxActionsList(List<AssistantActions> actions) {
        return b_2.m(() -> deleteActions(actions));

    }

    @Override
    public p_2<List<SearchItem>> searchItems(String query, String path, String programId, String key, String sortOption) {
        return api.search(query, path, programId, key, sortOption)
                .t(vl.a_2.b())
                .s(assistantResponse -> extractItems(key, assistantResponse ));
    }

    @Override
    public p_2<List<LandingItem>> fetchLandingCards(LandingCard card, Map<String, String> params) {
        return api.fetchLandingCards(card.id, params)
                .C(vl.a_2.b())
                .t(al.a_2.a())
                .i(response -> updateLandingTotal(card, response))
                .s(response -> mapLandingCards(card, response));
    }

    private List<LandingItem> mapLandingCards(LandingCard card, AssistantLandingCardDataResponse response) {
        return landingMapper.map(response.data, card.params);
    }

    /**
     * This variant maps with the whole state instead of the card params, and no card total is
     * updated on this path.
     */
    private List mapReduxLandingCards(ReduxState state, AssistantLandingCardDataResponse response) {
        return landingMapper.map(response.data, state);
    }

    public static void updateLandingTotal(LandingCard card, AssistantLandingCardDataResponse response) {
        // Without meta or page data the card keeps its previous total.
        if (response.meta != null && response.meta.getPage() != null)
            card.totalItems.set(response.meta.getPage().getTotalItemCount());
    }

    @Override
    public p_2<AssistantDataPagedResponse> fetchPagedData(String id, int page, Map<String, String> params) {
        // This writes into the caller's map, so the map keeps the last page afterwards; page 3
        // stores "3" under "page". With null params no page is sent.
        if (params != null) params.put("page", page + "");
        return api.fetchPagedData(id, params)
                .h(t -> Logger.logError(t))
                .C(vl.a_2.b())
                .t(al.a_2.a())
                .s(rawResponse ->  toPagedResponse(rawResponse));
    }

    @Override
    public b_2 deleteItemAsync(String assistantId) {
        return b_2.m(() -> deleteItem(assistantId))
                .v(vl.a_2.b())
                .q(al.a_2.a());
    }

    @Override
    public p_2<AssistantListResponse> fetchInboxList() {
        return api.fetchInboxList()
            .C(vl.a_2.b())
            .i(response -> ensureEmptyInbox(response));
    }

    @Override
    public b_2 saveAssetButtons(List<AssetButton> items) {
        return b_2.m(() -> deleteAssetButtons(items));
    }

    @Override
    public p_2<List<SearchItem>> fetchItems(String id) {
        return api.fetchItems(id)
                .t(vl.a_2.b())
                .s(response -> response.items());
    }

    @Override
    public LiveData<List<SearchResult>> observeResults(String searchQuery, String scope, String sortOption, Integer typeId) {
        return api.observeResults(searchQuery, scope, sortOption, typeId);
    }

    @Override
    public z3.k_2<Integer, ListItem> createDataSourceFactory(AppConstants.SearchSource source) {
        // Each loaded page of api models is converted to list items through inboxMapper.
        return api.createFactory(source)
                .g(new o.a_2<List<AssistantMessageApiModel>, List<ListItem>>() {
            @Override
            public List<ListItem> apply(List<AssistantMessageApiModel> models) {
                return inboxMapper.map(models);
            }
        });
    }

    @Override
    public p_2<List<LandingItem>> fetchReduxLandingCards(ReduxState state, String id, Map<String, String> params) {
        return api.fetchLandingCards(id, params)
                .C(vl.a_2.b())
                .t(al.a_2.a())
                .s(response -> mapReduxLandingCards(state, response));

    }

    @Override
    public b_2 saveMessage(AssistantMessageApiModel assistantMessage, String searchSource) {
        return b_2.m(() -> saveMessageModel(assistantMessage, searchSource))
                .v(vl.a_2.b());
    }

    @Override
    public p_2<Map<String, String>> fetchQueryParams() {
        // Error mapping comes first, so a NetworkException still reaches param building with an
        // empty timestamp, while other errors pass through.
        return api.fetchQueryParams()
                .u(AssistantRepositoryImpl::mapErrorToMessage)
                .m(AssistantRepositoryImpl::buildUpdatedSinceSingle);
    }

    private AssistantDataPagedResponse toPagedResponse(AssistantListResponse response) {
        return new AssistantDataPagedResponse(inboxMapper.map(response.data), response.meta);
    }

    @Override
    public LiveData<List<PreviewActivity>> observeLandingCards() {
        // Each list emitted by the api is remapped by assetMapper. The source LiveData stays owned
        // by api.
        return Transformations.map(api.observeLandingCards(), assetMapper::map);
    }

    @Override
    public LiveData<List<AssistantActions>> observeActions() {
        return api.observeActions();
    }

    @Override
    public b_2 fetchCommands(String assistantId) {
        return api.fetchCommands(assistantId)
                .C(vl.a_2.b())
                .t(al.a_2.a())
                .h(t -> Logger.logError(t))
                .i(response -> handleCommandsResponse(response))
                .q();
    }

    @Override
    public void clearQuery(String assistantId) {
        api.clearQuery(assistantId);
    }

    @Override
    public p_2<CounterResponse> fetchCounter(String source) {
        return api.fetchCounter(source);
    }

    @Override
    public b_2 reloadButtons(String assistantId) {
        // The fetched buttons are saved under the given assistantId once they arrive.
        return api.fetchAllButtons()
                .n(response -> saveListAsync(assistantId, response));
    }

    @Override
    public <BaseDataResponse> p_2<BaseDataResponse> fetchData(String type,
                                                              String assistantId,
                                                              Class<BaseDataResponse> clazz,
                                                              Map<String, String> params,
                                                              int page) {
        return api.fetchData(assistantId, clazz, params)
                .C(vl.a_2.b())
                .i(response -> handleGenericResponse(page, type, response));
    }

    @Override
    public p_2<AssistantDataPagedResponse> fetchServices(String assistantId, int page) {
        return api.fetchServices(assistantId)
                .h(t -> Logger.logError(t))
                .C(vl.a_2.b())
                .t(al.a_2.a())
                .s(response -> toServicesPagedResponse(response));
    }

    private AssistantDataPagedResponse toServicesPagedResponse(AssistantServicesResponse response) {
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
    public p_2<PollButtonAssetResponse> fetchPollButtonAsset(AssistantActions assistantActions, Map<String, String> params) {
         return api.fetchPollButtonAsset(assistantActions, params);
    }

    @Override
    public p_2<List<LandingCard>> fetchLandingCardList(String assistantId) {
          return api.fetchLandingCardList(assistantId)
                  .s(actionMapper::map);
    }

    @Override
    public p_2<AssistantActions> fetchAction(String id) {
        return api.fetchAction(id);
    }

    @Override
    public p_2<ApiButtonModel> fetchButton(String id) {
        return api.fetchButton(id);
    }

    private void deleteDeeplinkRoutes(List<AssistantDeeplinkRoute> deeplinkRoutes) {
        api.removeDeeplinkRoutes(deeplinkRoutes);
    }

    public b_2 saveMessagesAsync(List<AssistantMessageApiModel> assistantMessages, boolean clear, String source) {
        return b_2.m(() -> saveMessages(assistantMessages, clear, source))
                .v(vl.a_2.b());
    }

    private void deleteItem(String assistantId) {
        api.removeItem(assistantId);
    }

    private void deleteEmptyInboxActions(List<AssistantEmptyInboxAction> list) {
        api.removeEmptyInboxActions(list);
    }


    public static List<SearchItem> extractItems(String assistantId, AssistantResponse response) {
        return response.items(assistantId);
    }

    private void handleCommandsResponse(AssistantAllCommandsResponse response) {
        // A non-null empty list is only logged, and stored buttons stay as they are. A null list
        // does not match this check, so it reaches saveButtonsAsync with clear set to true.
        if (response.items != null && response.items.isEmpty()) {
            Logger.log("AssistantSearchCommands Empty");
        } else {
            saveButtonsAsync(response.items, true)
                    .r();
        }
    }

    public final b_2 saveButtonsAsync(List<ApiButtonModel> items, boolean clear) {
        return b_2.m(() -> saveButtons(items, clear))
                .v(vl.a_2.b());
    }

    private void  saveButtons(List<ApiButtonModel> buttons, boolean clear) {
        api.saveButtons(buttons, clear);
    }

    /**
     * The type argument from fetchData, not an assistant id, arrives here and becomes the source
     * handed to saveMessages. The clear flag is true only for page 1, so every later page is saved
     * with clear false.
     */
    private void handleGenericResponse(int page, String assistantId, Object response) {
        Logger.log("response");
        if (response instanceof AssistantListResponse) {
            AssistantListResponse listResponse = ((AssistantListResponse) response);
            saveMessagesAsync(listResponse.data, page == 1, assistantId)
                    .r();

        } else if (response instanceof AssistantItemResponse) {
            AssistantItemResponse<AssistantMessageApiModel> singleItemResponse = ((AssistantItemResponse<AssistantMessageApiModel>) response);
            List<AssistantMessageApiModel> list = Collections.singletonList(singleItemResponse.data);
            saveMessagesAsync(list, page == 1, assistantId)
                   .r();
        } else {
            // Only list and single-item responses are stored. Any other class passed to fetchData
            // fails here with ClassCastException.
            throw new ClassCastException("cant cast assistant BaseDataResponse");
        }
    }

    private f_2 saveListAsync(String assistantId, AssistantListResponse response) {
        return b_2.m(() -> saveListResponse(response, assistantId)).v(vl.a_2.b());
    }

    private void saveListResponse(AssistantListResponse response, String id) {
        api.saveList(response.data, id);
    }

    private void deleteAssetButtons(List<AssetButton> items) {
        api.removeAssetButtons(items);
    }

    // Fills an empty inbox with the stored empty-inbox actions
    private void ensureEmptyInbox(AssistantListResponse response) {
        // Only the first message is inspected. Null or empty data leaves the response unchanged,
        // and a null subject sets withEmptyInbox to false without adding items.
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
        // The list is taken directly as a return value, so this call waits for api.fetchEmptyInbox
        // before any item is built.
        List<AssistantEmptyInboxAction> emptyState = api.fetchEmptyInbox(AppSession.getUserId())
                .C(vl.a_2.b())
                .d();

        if (!emptyState.isEmpty()) {
            for (AssistantEmptyInboxAction model : emptyState ) {
                AssistantInboxItem item = new AssistantInboxItem();
                item.action = model.getAction();
                item.buttonImageUrl = model.getIcon();
                item.inboxItemText = model.getTitle();
                item.attribution = model.getDescription();
                // Program id and title are joined with no separator, so 12 and "Help" give
                // "12Help". Two actions sharing both values get the same identifier.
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
        // This method is static and touches only AssetCache.
        AssetCache.save(assets);
    }

    private void deleteBootstrapItems(List<AssistantBootStrapItem> items) {
        api.removeBootstrapItems(items);
    }

    private void deleteActions(List<AssistantActions> items) {
        api.removeActions(items);
    }

    // This error type continues with an empty timestamp instead of failing
    public static t_2 mapErrorToMessage(Throwable t) {
        if (t instanceof NetworkException) {
            return p_2.r("");
        } else {
            return p_2.j(t);
        }
    }

    public static t_2<Map<String, String>> buildUpdatedSinceSingle(String updatedSince) {
        return p_2.e(emitter -> buildUpdatedSinceParams(updatedSince, emitter));
    }

    public static void buildUpdatedSinceParams(String updatedSince, q_2<Map<String, String>> cb) {
        Map<String, String> params = new HashMap<>();

        // An empty or unparseable timestamp leaves the map empty, so no updated_since entry is
        // sent.
        if (!StringUtils.isEmpty(updatedSince)) {
            Date queryDate = DateFormatter.parse(updatedSince);
            if (queryDate != null) {
                // one millisecond after the given timestamp
                queryDate.setTime(queryDate.getTime() + 1);
                // The pattern quotes Z, so it is a literal character rather than an offset. A
                // parsed time of 12:00:05.123 is sent as 12:00:05.124Z.
                params.put("updated_since",
                        DateFormatter.format(queryDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            }
        }

        if (!cb.b()) cb.onSuccess(params);;
    }
}
