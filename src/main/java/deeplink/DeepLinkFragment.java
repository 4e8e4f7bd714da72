/*
 * Fragment that shows the post a deep link names. onCreateView builds a padded TextView showing a
 * placeholder, moves any old #route of the link into its path, parses it and records an analytics
 * event. A link that is not a post, or has no item after the section, shows the not-found text.
 * Otherwise the feed with that id is fetched on the io scheduler and its title, plus any
 * description, is shown on the main thread, with the not-found text shown on error. The fetch is
 * kept in disposables, which onDestroyView clears.
 */
package deeplink;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.igec.android.googleplay.R;

import javax.inject.Inject;

import analytics.AnalyticsTracker;
import api.AdminService;
import api.FeedService;
import app.di.AppFragmentComponent;
import app.hilt.injection.BaseHiltFragment;
import app.program.data.ContentRepository;
import caching.ProgramDataCacheManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/** Opens the post a deep link (the "deep_link" argument) names: loads it and shows its title and text. */
public class DeepLinkFragment extends BaseHiltFragment {
    /**
     * Argument key for the raw link text given to newInstance.
     */
    public static final String ARG_DEEP_LINK = "deep_link";

    /**
     * Injected fields are public so the members injector can assign them directly.
     */
    @Inject
    public FeedService feedService;

    @Inject
    public AnalyticsTracker analyticsTracker;

    @Inject
    public ProgramDataCacheManager programDataCacheManager;

    @Inject
    public AdminService adminService;

    @Inject
    public ContentRepository programsRepository;

    /**
     * Collects the running fetch so it can be disposed when the view goes away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static DeepLinkFragment newInstance(String deepLink) {
        DeepLinkFragment fragment = new DeepLinkFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DEEP_LINK, deepLink);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject() {
        // The flag keeps the fields from being injected a second time when the fragment is
        // attached again.
        if (!injected) {
            injected = true;
            ((AppFragmentComponent) generatedComponent()).injectDeepLinkFragment(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        // Converts 16 dp to pixels; a display density of 2.0 gives 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(R.string.awaiting_awesomeness);
        DeepLinkModel link = DeepLinkParser.parse(DeepLinkParser.resolveRoute(requireArguments().getString(ARG_DEEP_LINK)));
        analyticsTracker.track("deep_link_opened");
        if (link.getType() != DeepLinkModel.DeepLinkType.POST || link.getSection() == null) {
            text.setText(R.string.api_404_error);
            return text;
        }
        // The link's section is the id of the feed to fetch.
        disposables.add(feedService.fetchFeed(link.getSection())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Feed feed) -> text.setText(feed.getDescription() == null ? feed.getTitle()
                                : feed.getTitle() + "\n\n" + feed.getDescription()),
                        error -> text.setText(R.string.api_404_error)));
        return text;
    }

    @Override
    public void onDestroyView() {
        // Clearing disposes the pending fetch, so its callback cannot write into a view that has
        // been destroyed. The container can still be used for the next view.
        disposables.clear();
        super.onDestroyView();
    }
}
