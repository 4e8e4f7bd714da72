package refresh;

import app.feed.repository.FeedRepository;

/** Holds the feed repository the graph gives it, for refreshing feeds. */
public class FeedRefresher {
    public FeedRepository feedRepository;
}
