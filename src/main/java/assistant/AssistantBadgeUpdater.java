package assistant;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;

/**
 * Fetches the unread count of an assistant list and hands it to a badge on the main thread.
 */
public class AssistantBadgeUpdater {
    @Inject
    public AssistantRepository assistantRepository;

    public AssistantBadgeUpdater() {
        GraphInjection.injectFromApplication(this);
    }

    public Disposable update(String source, Consumer<Integer> badge) {
        return assistantRepository.fetchCounter(source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(counter -> badge.accept(counter.getCount()), Logger::logError);
    }
}
