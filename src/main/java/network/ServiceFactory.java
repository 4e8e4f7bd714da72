/*
 * Callers get services from create, which returns a proxy that builds the real Retrofit service on
 * its first call and rebuilds it whenever the base URL setting differs from the one it was built
 * for. Each proxy caches its own service. All services share the one OkHttpClient made in the
 * constructor. Its three interceptors run in the order added: the header one wraps the IOException
 * one, which wraps the 401 one, which sits closest to the network.
 */
package network;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.weldatra.igec.android.googleplay.R;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.di.AppSession;
import caching.ProgramDataCacheManager;
import helpers.HeaderUtils;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import programsource.ProgramLocalDataSource;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API services: Retrofit over one OkHttp client, Gson bodies, RxJava 2 results. The server's base URL is a
 * setting (ProgramDataCacheManager.getBaseUrl()) read when a service is first called and again whenever it changes.
 * Each request carries the default headers and the session (HeaderUtils.getAuthHeaders); one that gets no response
 * fails with a NetworkException; a 401 answer also sends the unauthorized local broadcast (SuperActivity's receiver).
 */
public class ServiceFactory implements ServiceInfoManager {

    /**
     * The application context, so the long-lived client and its interceptors keep no reference to
     * whatever Context was passed in.
     */
    private final Context context;
    private final OkHttpClient client;
    private final ProgramDataCacheManager programDataCacheManager;
    private final ProgramLocalDataSource programLocalDataSource;

    public ServiceFactory(Context context, ProgramDataCacheManager programDataCacheManager,
                          ProgramLocalDataSource programLocalDataSource) {
        this.context = context.getApplicationContext();
        this.programDataCacheManager = programDataCacheManager;
        this.programLocalDataSource = programLocalDataSource;
        // Connects give up after 30 seconds and reads after 60; both time out as IOExceptions and
        // so reach callers as NetworkException.
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    // Headers are fetched on every request with the session id current at that
                    // moment, and header() replaces any value of the same name already on the
                    // request.
                    for (Map.Entry<String, String> header : HeaderUtils.getAuthHeaders(this.context, AppSession.getSessionId()).entrySet()) {
                        request.header(header.getKey(), header.getValue());
                    }
                    return chain.proceed(request.build());
                })
                .addInterceptor(chain -> {
                    try {
                        return chain.proceed(chain.request());
                    } catch (NetworkException e) {
                        throw e;
                    } catch (IOException e) {
                        throw new NetworkException(e);
                    }
                })
                .addInterceptor(chain -> {
                    okhttp3.Response response = chain.proceed(chain.request());
                    // The 401 response is still returned unchanged, so the calling service sees
                    // the error as well as the broadcast going out.
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        LocalBroadcastManager.getInstance(this.context).sendBroadcast(
                                new Intent(this.context.getString(R.string.action_unauthorized_api_request))
                                        .putExtra("message", this.context.getString(R.string.member_unauthorized)));
                    }
                    return response;
                })
                .build();
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        // Per-proxy state that is also its lock: slot 0 holds the base URL the service was built
        // for, and slot 1 holds the built service.
        Object[] current = new Object[2];
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            Object target;
            synchronized (current) {
                String baseUrl = programDataCacheManager.getBaseUrl();
                if (current[1] == null || !baseUrl.equals(current[0])) {
                    current[0] = baseUrl;
                    current[1] = new Retrofit.Builder()
                            .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                            .build()
                            .create(service);
                }
                target = current[1];
            }
            try {
                // The call runs outside the lock, and reflection's InvocationTargetException is
                // unwrapped so callers see the service's own exception.
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }

    @Override
    public String resolveProgramId(String programId) {
        return programId == null ? "" : programId.trim();
    }
}
