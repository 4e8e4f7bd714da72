/*
 * Shows an options menu only when a subclass overrides supportsOverflowMenu to return true;
 * otherwise the menu is suppressed.
 */
package base;

import android.view.Menu;

public abstract class BaseToolbarActivity extends BaseActivity {
    public boolean supportsOverflowMenu() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return supportsOverflowMenu();
    }
}
