package request;

/** Told when an authentication request starts and when it finishes. */
public class AuthCallback {
    public void onRequestStarted(AuthResult authResult) {
    }

    public void onRequestFinished(AuthResult authResult) {
    }
}
