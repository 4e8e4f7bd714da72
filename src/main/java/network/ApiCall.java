package network;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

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

    /**
     * The same for the listener-style (Volley) callers: no response reaches the error listener as a NoConnectionError,
     * an error status as a ServerError carrying the status and body.
     */
    public static <T> ApiCall<T> enqueue(Single<T> request, Response.Listener<T> onResponse, Response.ErrorListener onError) {
        return new ApiCall<>(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResponse::onResponse, throwable -> onError.onErrorResponse(toVolleyError(throwable))));
    }

    private static VolleyError toVolleyError(Throwable throwable) {
        ResponseError error = new ResponseError(throwable);
        if (throwable instanceof IOException) return new NoConnectionError(throwable);
        if (error.statusCode > 0) {
            byte[] body = error.body == null ? new byte[0] : error.body.getBytes(StandardCharsets.UTF_8);
            return new ServerError(new NetworkResponse(error.statusCode, body, false, 0, Collections.emptyList()));
        }
        return new VolleyError(throwable);
    }
}
