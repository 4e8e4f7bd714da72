/*
 * Wraps a file upload as an ApiCall. upload() builds a request body that streams the file and
 * reports progress while it writes. It hands that body to the caller's send function when the
 * request is subscribed, and reduces the response to an UploadResponse holding the status code. It
 * then enqueues the result through ApiCall with the caller's consumer and callback.
 */
package http;

import java.io.File;
import java.io.IOException;

import api.ApiCallback;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import network.ApiCall;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;
import retrofit2.Response;

/**
 * A running file upload; the body reports (sent, total, done) as it is written.
 */
public class UploadCall<T> extends ApiCall<T> {
    private UploadCall(ApiCall<T> call) {
        super(call);
    }

    public static UploadCall<UploadResponse> upload(Function<RequestBody, Single<Response<Void>>> send, File file,
                                                    Function3<Long, Long, Boolean, Unit> onProgress,
                                                    Function1<UploadResponse, Unit> onUploaded, ApiCallback callback) {
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength();
                long sent = 0;
                try (Source source = Okio.source(file)) {
                    long read;
                    // Each pass reads at most 8192 bytes straight into the sink's buffer, then
                    // flushes them on before reporting progress. A 20000-byte file read in full
                    // chunks reports (8192, 20000, false), (16384, 20000, false), then (20000,
                    // 20000, true). An empty file never calls onProgress.
                    while ((read = source.read(sink.getBuffer(), 8192)) != -1) {
                        sink.flush();
                        sent += read;
                        onProgress.invoke(sent, total, sent == total);
                    }
                }
            }
        };
        // defer calls send only on subscription, so each subscription sends the body again. Every
        // status code, success or not, becomes an UploadResponse.
        Single<UploadResponse> request = Single.defer(() -> send.apply(body)).map(response -> new UploadResponse(response.code()));
        Consumer<UploadResponse> onResponse = onUploaded::invoke;
        return new UploadCall<>(ApiCall.enqueue(request, onResponse, callback));
    }
}
