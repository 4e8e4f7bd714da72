package richeditor;

import com.eltalor.mricheditor.Feature;

import java.util.Set;

/** Told which features are active at the cursor whenever that changes. */
public interface FeatureChangeListener {
    void onFeaturesChanged(Set<Feature> activeFeatures);
}
