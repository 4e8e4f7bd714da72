package actionsheet;

import analytics.AnalyticsTracker;
import androidx.fragment.app.Fragment;
import app.feed.repository.FeedActionRepository;
import app.util.EventQueue;
import caching.ProgramDataCacheManager;

/** The action sheet of a feed item; the graph fills its fields. */
public class FeedActionsFragment extends Fragment {
    public EventQueue eventQueue;
    public AnalyticsTracker analyticsTracker;
    public FeedActionRepository feedActionRepository;
    public ProgramDataCacheManager programDataCacheManager;
}
