/*
 * Each stored list is a single JSON row in the cache table, keyed by the current user id plus a
 * list name, so lists of different users have different keys. Every change to a stored list goes
 * through write(). It replaces the row, pushes the new list to any LiveData handed out by
 * observe() for that key, and, for a message list, invalidates every live paged source. Readers
 * observe (the first value is loaded on the io scheduler), page through StoredMessages, or fetch
 * one element when they subscribe. Each read-modify-write locks this instance, so two updates to
 * one list cannot interleave and drop each other's items.
 */
package assistantsource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.DataSource;
import androidx.paging.PositionalDataSource;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AssetButton;
import com.weldatra.advodroid.api.model.CounterResponse;
import com.weldatra.advodroid.api.model.PollButtonAssetResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.model.assistant.AssistantAllCommandsResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantAssets;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapItem;
import com.weldatra.advodroid.api.model.assistant.AssistantDeeplinkRoute;
import com.weldatra.advodroid.api.model.assistant.AssistantEmptyInboxAction;
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.api.model.assistant.AssistantLandingCardDataResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.api.model.assistant.AssistantResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantServicesResponse;
import com.weldatra.advodroid.cache.CacheApplicationDataBase;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import app.di.AppSession;
import app.util.DateFormatter;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import notifications.NotificationItem;
import results.SearchResult;
import search.SearchItem;

/**
 * The assistant's data: requests go to the remote source; what the app keeps (messages by list, buttons, actions,
 * routes, search results) is stored per user as JSON in the cache database and observed through LiveData. Searches
 * are also recorded in the app database's search history.
 */
public class AssistantDataSource {
    /**
     * Layout of the sync time that saveMessages stores under updated_since and fetchQueryParams
     * returns; the quoted Z is a literal character, not a zone field.
     */
    private static final String TIMESTAMP_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private final ApplicationDataBase dataBase;
    private final AssistantRemoteDataSource remote;
    private final CacheApplicationDataBase cacheDataBase;
    /**
     * A single Gson instance serializes every stored list and parses it back in read.
     */
    private final Gson gson = new Gson();
    /**
     * One LiveData per full key (user id included). observe creates it and write feeds it; a key
     * that was never observed has no entry, so write posts nothing for it.
     */
    private final Map<String, MutableLiveData<List<?>>> observed = new HashMap<>();
    /**
     * Paged sources that are still alive: createFactory adds them and their invalidation callback
     * removes them. Because invalidating inside write's loop can remove a source from this same
     * list, the copy-on-write iterator works on a snapshot and does not throw.
     */
    private final List<DataSource<?, ?>> pagedSources = new CopyOnWriteArrayList<>();

    public AssistantDataSource(ApplicationDataBase dataBase, AssistantRemoteDataSource remote,
                               CacheApplicationDataBase cacheDataBase) {
        this.dataBase = dataBase;
        this.remote = remote;
        this.cacheDataBase = cacheDataBase;
    }

    /**
     * Builds the full cache key, so user 42 and name actions give assistant/42/actions. The user
     * id is read on every call, so once the session's user changes, the same name addresses a
     * different row.
     */
    private static String key(String name) {
        return "assistant/" + AppSession.currentUserId() + "/" + name;
    }

    /**
     * Names a message list, e.g. messages/NOTIFICATIONS for that SearchSource; write relies on
     * this prefix to tell that a paged list changed.
     */
    private static String messages(String source) {
        return "messages/" + source;
    }

    /**
     * Parses the stored JSON as a List of type through a parameterized TypeToken, so elements come
     * back as that class and not as generic maps. A missing row or a stored null gives a new empty
     * list, and callers modify the result in place before writing it back.
     */
    private <T> List<T> read(String name, Class<T> type) {
        try (Cursor cursor = cacheDataBase.getOpenHelper().getReadableDatabase()
                .query("SELECT value FROM cache WHERE `key` = ?", new Object[]{key(name)})) {
            List<T> items = cursor.moveToFirst()
                    ? gson.fromJson(cursor.getString(0), TypeToken.getParameterized(List.class, type).getType())
                    : null;
            return items == null ? new ArrayList<>() : items;
        }
    }

    private synchronized void write(String name, List<?> items) {
        ContentValues row = new ContentValues();
        row.put("key", key(name));
        row.put("userId", AppSession.currentUserId());
        row.put("value", gson.toJson(items));
        // CONFLICT_REPLACE replaces a row that clashes with this one instead of failing the
        // insert, so rewriting a list under its key succeeds.
        cacheDataBase.getOpenHelper().getWritableDatabase().insert("cache", SQLiteDatabase.CONFLICT_REPLACE, row);
        MutableLiveData<List<?>> data = observed.get(key(name));
        // postValue lets writers on any thread, including the io scheduler, update observers of
        // this key.
        if (data != null) data.postValue(items);
        // Any message list change invalidates all live paged sources, not only the one reading
        // that list.
        if (name.startsWith("messages/")) {
            for (DataSource<?, ?> source : pagedSources) source.invalidate();
        }
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> LiveData<List<T>> observe(String name, Class<T> type) {
        MutableLiveData<List<?>> data = observed.get(key(name));
        if (data == null) {
            MutableLiveData<List<?>> created = new MutableLiveData<>();
            observed.put(key(name), created);
            // The first database read runs off the calling thread, and until it finishes the
            // LiveData holds no value.
            Schedulers.io().scheduleDirect(() -> created.postValue(read(name, type)));
            data = created;
        }
        // Cast through LiveData<?> because the map stores List<?>; the element type only holds if
        // each name is always observed with the same class.
        return (LiveData<List<T>>) (LiveData<?>) data;
    }

    /**
     * Null on either side counts as a match, so a null filter accepts any value and a stored null
     * passes every filter. For example, scope null keeps all results, while scope a keeps results
     * with scope a or with no scope.
     */
    private static boolean matches(Object wanted, Object value) {
        return wanted == null || value == null || wanted.equals(value);
    }

    public Single<AssistantResponse> search(String query, String path, String programId, String assistantId,
                                            String sortOption) {
        // doOnSuccess saves this assistant's items before the caller receives the response; a
        // failed request saves nothing.
        return remote.search(query, path, programId, assistantId, sortOption)
                .doOnSuccess(response -> saveResults(query, assistantId, sortOption, response.items(assistantId)));
    }

    /**
     * Replaces this assistant's earlier results with the new ones and keeps other assistants'
     * results. It then records the query as unpinned in the app database's search table, replacing
     * a clashing row instead of failing.
     */
    private synchronized void saveResults(String query, String assistantId, String sortOption, List<SearchItem> items) {
        List<SearchResult> results = read("results", SearchResult.class);
        results.removeIf(result -> Objects.equals(result.scope, assistantId));
        for (SearchItem item : items) {
            results.add(new SearchResult(query, assistantId, sortOption, null, item.title, item.url));
        }
        write("results", results);
        ContentValues row = new ContentValues();
        row.put("userId", AppSession.currentUserId());
        row.put("query", query);
        row.put("pinned", false);
        dataBase.getOpenHelper().getWritableDatabase().insert("search", SQLiteDatabase.CONFLICT_REPLACE, row);
    }

    public LiveData<List<SearchResult>> observeResults(String searchQuery, String scope, String sortOption, Integer typeId) {
        // Filters every emission of the shared results list, so the returned LiveData follows
        // later saves and clears for the same filters.
        return Transformations.map(observe("results", SearchResult.class), results -> {
            List<SearchResult> matching = new ArrayList<>();
            for (SearchResult result : results) {
                if (matches(searchQuery, result.query) && matches(scope, result.scope)
                        && matches(sortOption, result.sortOption) && matches(typeId, result.typeId)) {
                    matching.add(result);
                }
            }
            return matching;
        });
    }

    /**
     * Drops the stored search results of the assistant.
     */
    public void clearQuery(String assistantId) {
        // Runs later on the io scheduler, so the results can still be present right after this
        // returns.
        Schedulers.io().scheduleDirect(() -> {
            // Locks the same monitor as the synchronized methods, so this read and write cannot
            // interleave with saveResults.
            synchronized (this) {
                List<SearchResult> results = read("results", SearchResult.class);
                results.removeIf(result -> Objects.equals(result.scope, assistantId));
                write("results", results);
            }
        });
    }

    public Single<AssistantLandingCardDataResponse> fetchLandingCards(String cardId, Map<String, String> params) {
        return remote.fetchLandingCards(cardId, params);
    }

    public Single<List<AssistantActions>> fetchLandingCardList(String assistantId) {
        return remote.fetchLandingCardList(assistantId);
    }

    public Single<AssistantListResponse> fetchPagedData(String assistantId, Map<String, String> params) {
        return remote.fetchPagedData(assistantId, params);
    }

    public <T> Single<T> fetchData(String assistantId, Class<T> type, Map<String, String> params) {
        return remote.fetchData(assistantId, type, params);
    }

    public Single<AssistantListResponse> fetchInboxList() {
        return remote.fetchInboxList();
    }

    public Single<AssistantResponse> fetchItems(String assistantId) {
        return remote.fetchItems(assistantId);
    }

    public Single<AssistantAllCommandsResponse> fetchCommands(String assistantId) {
        return remote.fetchCommands(assistantId);
    }

    public Single<AssistantServicesResponse> fetchServices(String assistantId) {
        return remote.fetchServices(assistantId);
    }

    public Single<AssistantListResponse> fetchAllButtons() {
        return remote.fetchAllButtons();
    }

    public Single<CounterResponse> fetchCounter(String source) {
        return remote.fetchCounter(source);
    }

    public Single<PollButtonAssetResponse> fetchPollButtonAsset(AssistantActions action, Map<String, String> params) {
        return remote.fetchPollButtonAsset(action, params);
    }

    /**
     * The time of the last stored message sync, "" before the first.
     */
    public Single<String> fetchQueryParams() {
        // The stored value is read at subscription, on whichever scheduler the caller subscribes
        // on.
        return Single.fromCallable(() -> {
            List<String> synced = read("updated_since", String.class);
            return synced.isEmpty() ? "" : synced.get(0);
        });
    }

    /**
     * The stored assistant assets, refreshed from the server on each call.
     */
    public LiveData<List<AssistantAssets>> observeLandingCards() {
        LiveData<List<AssistantAssets>> assets = observe("assets", AssistantAssets.class);
        // Each call starts a new request. A success is written and so reaches the returned
        // LiveData; an error is dropped and the stored assets stay as they were.
        remote.fetchAssets().subscribeOn(Schedulers.io())
                .subscribe(list -> write("assets", list), error -> { });
        return assets;
    }

    public LiveData<List<AssistantActions>> observeActions() {
        return observe("actions", AssistantActions.class);
    }

    public LiveData<List<AssistantDeeplinkRoute>> observeDeeplinkRoutes() {
        return observe("deeplink_routes", AssistantDeeplinkRoute.class);
    }

    /**
     * The stored notifications list as notification items: one per message, titled by its first inbox item.
     */
    public LiveData<List<NotificationItem>> observeNotifications() {
        return Transformations.map(
                observe(messages(AppConstants.SearchSource.NOTIFICATIONS.name()), AssistantMessageApiModel.class),
                models -> {
                    List<NotificationItem> items = new ArrayList<>();
                    for (AssistantMessageApiModel model : models) {
                        List<AssistantInboxItem> inbox = model.subject == null ? null : model.subject.inboxItems;
                        // A model with no subject, or no inbox items, gets an empty title.
                        String title = inbox == null || inbox.isEmpty() ? "" : inbox.get(0).inboxItemText;
                        items.add(new NotificationItem(model.id, title, false));
                    }
                    return items;
                });
    }

    public Single<AssistantActions> fetchAction(String id) {
        // Scans the stored actions at subscription and returns the first with this id; if none
        // matches, the Single fails with NoSuchElementException.
        return Single.fromCallable(() -> {
            for (AssistantActions action : read("actions", AssistantActions.class)) {
                if (Objects.equals(action.id, id)) return action;
            }
            throw new NoSuchElementException("No assistant action " + id);
        });
    }

    /**
     * A stored button by its destination code.
     */
    public Single<ApiButtonModel> fetchButton(String id) {
        return Single.fromCallable(() -> {
            // Returns the first stored button whose destination code equals id; if none matches,
            // the Single fails with NoSuchElementException.
            for (ApiButtonModel button : read("buttons", ApiButtonModel.class)) {
                if (Objects.equals(button.getDestinationCode(), id)) return button;
            }
            throw new NoSuchElementException("No assistant button " + id);
        });
    }

    public Single<List<AssistantEmptyInboxAction>> fetchEmptyInbox(String userId) {
        // Reads the stored list only when userId equals the session's user id; any other id gives
        // an empty list.
        return Single.fromCallable(() -> Objects.equals(userId, AppSession.getUserId())
                ? read("empty_inbox_actions", AssistantEmptyInboxAction.class)
                : new ArrayList<>());
    }

    public DataSource.Factory<Integer, AssistantMessageApiModel> createFactory(AppConstants.SearchSource source) {
        return new DataSource.Factory<Integer, AssistantMessageApiModel>() {
            @NonNull
            @Override
            public DataSource<Integer, AssistantMessageApiModel> create() {
                // Each new source is tracked in pagedSources until it is invalidated, so write can
                // invalidate it when a message list changes.
                DataSource<Integer, AssistantMessageApiModel> dataSource = new StoredMessages(messages(source.name()));
                pagedSources.add(dataSource);
                // Removal on invalidation keeps pagedSources limited to sources that can still
                // serve pages.
                dataSource.addInvalidatedCallback(() -> pagedSources.remove(dataSource));
                return dataSource;
            }
        };
    }

    /**
     * Pages through one stored message list by position; every load reads the whole list from the
     * database and slices it.
     */
    private class StoredMessages extends PositionalDataSource<AssistantMessageApiModel> {
        private final String name;

        StoredMessages(String name) {
            this.name = name;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<AssistantMessageApiModel> callback) {
            List<AssistantMessageApiModel> all = read(name, AssistantMessageApiModel.class);
            // The paging helpers keep position and size within the stored count, so the subList
            // bounds stay valid; the total count reported is the list size.
            int start = computeInitialLoadPosition(params, all.size());
            int size = computeInitialLoadSize(params, start, all.size());
            callback.onResult(all.subList(start, start + size), start, all.size());
        }

        @Override
        public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<AssistantMessageApiModel> callback) {
            List<AssistantMessageApiModel> all = read(name, AssistantMessageApiModel.class);
            // Clamps both ends to the stored size. With 25 stored, start 20 and size 10 give items
            // 20 to 24, and start 30 gives an empty page.
            int start = Math.min(params.startPosition, all.size());
            callback.onResult(all.subList(start, Math.min(start + params.loadSize, all.size())));
        }
    }

    /**
     * Each replace* method swaps the stored list of its kind for the given one.
     */
    public void replaceDeeplinkRoutes(List<AssistantDeeplinkRoute> routes) {
        write("deeplink_routes", routes);
    }

    public void replaceEmptyInboxActions(List<AssistantEmptyInboxAction> actions) {
        write("empty_inbox_actions", actions);
    }

    public void replaceBootstrapItems(List<AssistantBootStrapItem> items) {
        write("bootstrap_items", items);
    }

    public void replaceActions(List<AssistantActions> actions) {
        write("actions", actions);
    }

    public void replaceAssetButtons(List<AssetButton> buttons) {
        write("asset_buttons", buttons);
    }

    /**
     * Deletes the message from every stored list.
     */
    public synchronized void removeItem(String assistantId) {
        for (AppConstants.SearchSource source : AppConstants.SearchSource.values()) {
            List<AssistantMessageApiModel> models = read(messages(source.name()), AssistantMessageApiModel.class);
            // Writes only a list that actually lost an item, so when no list holds the id nothing
            // is written and no paged source is invalidated.
            if (models.removeIf(model -> Objects.equals(model.id, assistantId))) write(messages(source.name()), models);
        }
    }

    public synchronized void saveButtons(List<ApiButtonModel> buttons, boolean clear) {
        // With clear set, the list starts empty; otherwise the new buttons are appended after the
        // stored ones, with no check for duplicates. A null list with clear set stores an empty
        // list.
        List<ApiButtonModel> stored = clear ? new ArrayList<>() : read("buttons", ApiButtonModel.class);
        if (buttons != null) stored.addAll(buttons);
        write("buttons", stored);
    }

    public void saveList(List<AssistantMessageApiModel> models, String assistantId) {
        // The assistantId serves as the message source name, so this replaces the list stored
        // under messages/ followed by that id.
        saveMessages(models, true, assistantId);
    }

    /**
     * Puts the model first after dropping any stored model with the same id, so a message saved
     * again moves to the top without a duplicate.
     */
    public synchronized void saveMessageModel(AssistantMessageApiModel model, String source) {
        List<AssistantMessageApiModel> models = read(messages(source), AssistantMessageApiModel.class);
        models.removeIf(stored -> Objects.equals(stored.id, model.id));
        models.add(0, model);
        write(messages(source), models);
    }

    public synchronized void saveMessages(List<AssistantMessageApiModel> models, boolean clear, String source) {
        // Same append-or-replace rule as saveButtons, applied under the source's message key.
        List<AssistantMessageApiModel> stored = clear ? new ArrayList<>() : read(messages(source), AssistantMessageApiModel.class);
        if (models != null) stored.addAll(models);
        write(messages(source), stored);
        // The sync time is recorded on every call, even when models is null, as a one-element list
        // that fetchQueryParams reads.
        List<String> synced = new ArrayList<>();
        synced.add(DateFormatter.format(new Date(), TIMESTAMP_PATTERN));
        write("updated_since", synced);
    }
}
