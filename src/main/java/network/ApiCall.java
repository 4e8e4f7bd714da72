package network;

import api.ApiCallback;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * A running callback-style request; cancel() drops it and its callbacks.
 */
public class ApiCall<T> {
    private final Disposable disposable;

    public ApiCall(Disposable disposable) {
        this.disposable = disposable;
    }

    protected ApiCall(ApiCall<T> call) {
        this(call.disposable);
    }

    public void cancel() {
        disposable.dispose();
    }

    /**
     * Runs the request on the io scheduler and answers on the main thread.
     */
    public static <T> ApiCall<T> enqueue(Single<T> request, Consumer<T> onResponse, ApiCallback callback) {
        return new ApiCall<>(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResponse, throwable -> callback.onRequestError(new ResponseError(throwable))));
    }
}
