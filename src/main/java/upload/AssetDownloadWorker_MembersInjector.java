/*
 * Assigns an AssetDownloadWorker's asset service and assistant repository fields, one static
 * method each; the two calls are independent and may run in either order.
 */
package upload;

import api.AssetService;
import assistant.AssistantRepository;

public final class AssetDownloadWorker_MembersInjector {
    public static void injectAssetService(AssetDownloadWorker instance, AssetService assetService) {
        instance.assetService = assetService;
    }

    public static void injectAssistantRepository(AssetDownloadWorker instance, AssistantRepository assistantRepository) {
        instance.assistantRepository = assistantRepository;
    }
}
