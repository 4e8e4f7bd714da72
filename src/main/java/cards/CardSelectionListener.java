/*
 * Callback that receives the id of whichever card was selected.
 */
package cards;

public interface CardSelectionListener {
    void onCardSelected(String cardId);
}
