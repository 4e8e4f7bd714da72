/*
 * Receives the editor's HTML on the main thread after each page edit.
 */
package richeditor;

public interface TextChangeListener {
    void onTextChanged(String html);
}
