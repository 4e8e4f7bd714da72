/*
 * Forwards each request to a single service call: AssetService for poll button assets and the
 * asset list, AdminService for everything else. Optional parameter maps pass through query(), so a
 * null map reaches the service as an empty one. Only fetchData does work of its own, parsing the
 * returned JSON into the caller's class with Gson. Every other method returns the service's Single
 * unchanged.
 */
package assistantsource;

import com.google.gson.Gson;
import com.weldatra.advodroid.api.model.CounterResponse;
import com.weldatra.advodroid.api.model.PollButtonAssetResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.model.assistant.AssistantAllCommandsResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantAssets;
import com.weldatra.advodroid.api.model.assistant.AssistantLandingCardDataResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantServicesResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.AdminService;
import api.AssetService;
import io.reactivex.Single;

/**
 * The assistant's server side: messages, landing cards, search, commands and counters from AdminService, asset
 * lists from AssetService.
 */
public class AssistantRemoteDataSource {
    private final AdminService adminService;
    private final AssetService assetService;
    /**
     * Used only by fetchData, to parse a response into the requested class.
     */
    private final Gson gson = new Gson();

    public AssistantRemoteDataSource(AdminService adminService, AssetService assetService) {
        this.adminService = adminService;
        this.assetService = assetService;
    }

    /**
     * A null map becomes a new empty map; a non-null map is passed on as the same object.
     */
    private static Map<String, String> query(Map<String, String> params) {
        return params == null ? new HashMap<>() : params;
    }

    public Single<AssistantResponse> search(String query, String path, String programId, String assistantId, String sortOption) {
        return adminService.searchAssistant(query, path, programId, assistantId, sortOption);
    }

    public Single<AssistantLandingCardDataResponse> fetchLandingCards(String cardId, Map<String, String> params) {
        return adminService.assistantLandingCards(cardId, query(params));
    }

    public Single<List<AssistantActions>> fetchLandingCardList(String assistantId) {
        return adminService.assistantLandingCardList(assistantId);
    }

    public Single<AssistantListResponse> fetchPagedData(String assistantId, Map<String, String> params) {
        return adminService.assistantMessages(assistantId, query(params));
    }

    public <T> Single<T> fetchData(String assistantId, Class<T> type, Map<String, String> params) {
        // A body that Gson cannot parse into type makes the Single fail instead of emitting.
        return adminService.assistantData(assistantId, query(params)).map(json -> gson.fromJson(json, type));
    }

    public Single<AssistantListResponse> fetchInboxList() {
        return adminService.assistantInbox();
    }

    public Single<AssistantResponse> fetchItems(String assistantId) {
        return adminService.assistantItems(assistantId);
    }

    public Single<AssistantAllCommandsResponse> fetchCommands(String assistantId) {
        return adminService.assistantCommands(assistantId);
    }

    public Single<AssistantServicesResponse> fetchServices(String assistantId) {
        return adminService.assistantServices(assistantId);
    }

    public Single<AssistantListResponse> fetchAllButtons() {
        return adminService.assistantButtons();
    }

    public Single<CounterResponse> fetchCounter(String source) {
        return adminService.assistantCounter(source);
    }

    public Single<PollButtonAssetResponse> fetchPollButtonAsset(AssistantActions action, Map<String, String> params) {
        // The action's endpoint picks the asset address, and the params go along as the query map.
        return assetService.pollButtonAssets(action.endpoint, query(params));
    }

    public Single<List<AssistantAssets>> fetchAssets() {
        return assetService.assistantAssets();
    }
}
