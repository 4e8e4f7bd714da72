package mappers;

import com.weldatra.advodroid.api.model.assistant.AssistantAssets;

import java.util.ArrayList;
import java.util.List;

import cards.AssetPreview;

/**
 * Stored assets as previews, keyed and titled by their asset key.
 */
public class AssetMapper {
    /**
     * A null list gives an empty result. Otherwise there is one preview per asset, in list order.
     */
    public List<AssetPreview> map(List<AssistantAssets> assets) {
        List<AssetPreview> previews = new ArrayList<>();
        // A new empty list, not null, lets callers iterate without checking.
        if (assets == null) return previews;
        for (AssistantAssets asset : assets) {
            previews.add(new AssetPreview(asset.assetKey, asset.assetKey, asset.url));
        }
        return previews;
    }
}
