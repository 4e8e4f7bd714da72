package upload;

import api.AssetService;
import assistant.AssistantRepository;

import javax.inject.Inject;

/**
 * Worker: downloads the program's assistant assets.
 * A plain class holding what it uses, injected by the app component: WorkManager is not in the build and nothing
 * schedules it.
 */
public class AssetDownloadWorker {
    @Inject
    public AssetService assetService;

    @Inject
    public AssistantRepository assistantRepository;
}
