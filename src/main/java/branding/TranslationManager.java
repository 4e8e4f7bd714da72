package branding;

import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;

import java.util.Locale;

import javax.inject.Inject;

import app.features.FeatureFlags;
import core.BaseApplication;

/** Whether posts can be translated in the current program, into which language, and which are shown translated. */
public class TranslationManager {
    @Inject
    public CacheManager cacheManager;

    public TranslationManager() {
        BaseApplication.getAppComponent().injectTranslationManager(this);
    }

    public boolean isTranslationEnabled() {
        return FeatureFlags.instance().isEnabled(FeatureFlags.TRANSLATION);
    }

    /** The device's language, which posts are translated into. */
    public String getTargetLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** Whether the post with that id is held in the session translated. */
    public boolean isTranslated(String feedId) {
        Object feed = cacheManager.getCache().get(feedId);
        return feed instanceof Feed && ((Feed) feed).getAttributes().isTranslated();
    }
}
