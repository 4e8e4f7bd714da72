/*
 * Fetches a program's resources through the injected FeedRepository, running the fetch off the
 * main thread and delivering the result on it.
 */
package assistant;

import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;

import javax.inject.Inject;

import app.feed.repository.FeedRepository;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the assistant's resources list of a program from the feed.
 */
public class AssistantFeedLoader {
    @Inject
    public FeedRepository feedRepository;

    public AssistantFeedLoader() {
        GraphInjection.injectFromApplication(this);
    }

    /**
     * The fetch runs on the io scheduler and the result arrives on the Android main thread, so
     * subscribers may update views. Nothing is fetched until the Single is subscribed.
     */
    public Single<AssistantDataPagedResponse> loadResources(int programId) {
        return feedRepository.fetchResources(programId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
