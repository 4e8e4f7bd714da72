package observers;

import androidx.lifecycle.LifecycleOwner;

import com.weldatra.advodroid.cache.CacheManager;

import javax.inject.Inject;

import core.BaseApplication;

/** Runs an action once the stored programs are loaded into the caches (at once when they already are). */
public class CacheObserver {
    @Inject
    public CacheManager cacheManager;

    public CacheObserver() {
        BaseApplication.getAppComponent().injectCacheObserver(this);
    }

    public void whenReady(LifecycleOwner owner, Runnable action) {
        cacheManager.getCacheState().observe(owner, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ready) {
                if (Boolean.TRUE.equals(ready)) {
                    cacheManager.getCacheState().removeObserver(this);
                    action.run();
                }
            }
        });
    }
}
