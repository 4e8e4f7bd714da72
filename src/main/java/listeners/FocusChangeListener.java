/*
 * A focus listener type adding nothing to View.OnFocusChangeListener.
 */
package listeners;

import android.view.View;

public interface FocusChangeListener extends View.OnFocusChangeListener {
}
