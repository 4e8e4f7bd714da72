/*
 * Wraps a FileDownloadRequest so that the caller's file consumer and ApiCallback fit its listener
 * types; nothing is fetched until execute starts it.
 */
package api;

import java.io.File;

import http.RequestError;
import io.reactivex.functions.Consumer;
import network.DownloadErrorListener;
import network.FileDownloadRequest;
import network.ResponseError;

/**
 * Downloads one program asset to its file; failures go to the ApiCallback's onRequestError.
 */
public class AssetDownloadRequest {
    private final FileDownloadRequest request;

    public AssetDownloadRequest(int method, String url, File file, Consumer<File> onDownloaded, ApiCallback callback) {
        // The Kotlin function type must return Unit, and Consumer.accept declares a checked
        // exception, so any exception is rethrown wrapped in a RuntimeException.
        request = new FileDownloadRequest(method, url, file, downloaded -> {
            try {
                onDownloaded.accept(downloaded);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return kotlin.Unit.INSTANCE;
        }, new DownloadErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                // Each RequestError is wrapped in a ResponseError before it reaches the callback.
                callback.onRequestError(new ResponseError(error));
            }
        });
    }

    public void execute() {
        request.start();
    }
}
