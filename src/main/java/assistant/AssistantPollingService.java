/*
 * Polls the unread notification count on the io scheduler and publishes each count through a
 * LiveData. start replaces any running poll, and stop disposes it.
 */
package assistant;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weldatra.advodroid.AppConstants;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;

/**
 * Polls the assistant's unread notification count while started.
 */
public class AssistantPollingService {
    @Inject
    public AssistantRepository assistantRepository;

    /**
     * Holds no value until the first fetch succeeds. postValue is used because counts arrive on an
     * io thread.
     */
    private final MutableLiveData<Integer> unread = new MutableLiveData<>();
    /**
     * Null whenever no poll is running.
     */
    private Disposable polling;

    public AssistantPollingService() {
        GraphInjection.injectFromApplication(this);
    }

    public LiveData<Integer> getUnread() {
        return unread;
    }

    public void start(long intervalSeconds) {
        stop();
        // The first fetch runs at once, then one every intervalSeconds (30 gives fetches at 0s,
        // 30s, 60s). flatMapSingle lets slow fetches overlap. A failed fetch is logged and ends
        // the poll until start is called again.
        polling = Observable.interval(0, intervalSeconds, TimeUnit.SECONDS, Schedulers.io())
                .flatMapSingle(tick -> assistantRepository.fetchCounter(AppConstants.SearchSource.NOTIFICATIONS.name()))
                .subscribe(counter -> unread.postValue(counter.getCount()), Logger::logError);
    }

    public void stop() {
        // Calling stop when nothing was started does nothing.
        if (polling != null) polling.dispose();
        polling = null;
    }
}
