/*
 * Notified on the main thread after the editor page is initialised.
 */
package richeditor;

public interface PageLoadedListener {
    void onPageLoaded();
}
