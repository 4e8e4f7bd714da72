/*
 * A fragment that only declares two public injected dependencies, the cache manager and the event
 * queue.
 */
package action;

import androidx.fragment.app.Fragment;

import app.util.EventQueue;

import com.weldatra.advodroid.cache.CacheManager;

import javax.inject.Inject;

/** The details section of a profile. */
public class ProfileDetailsFragment extends Fragment {
    @Inject
    public CacheManager cacheManager;
    @Inject
    public EventQueue eventQueue;
}
