package mappers;

import com.weldatra.advodroid.api.model.assistant.AssistantAssets;

import java.util.ArrayList;
import java.util.List;

import cards.PreviewActivity;

/**
 * Stored assets as previews, keyed and titled by their asset key.
 */
public class AssetMapper {
    public List<PreviewActivity> map(List<AssistantAssets> assets) {
        List<PreviewActivity> previews = new ArrayList<>();
        if (assets == null) return previews;
        for (AssistantAssets asset : assets) {
            previews.add(new PreviewActivity(asset.assetKey, asset.assetKey, asset.url));
        }
        return previews;
    }
}
