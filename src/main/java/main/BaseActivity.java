package main;

import app.activity.SuperActivity;

/**
 * Base of the main screen: a logged-in activity whose layout id is its request code (1100 when the
 * subclass sets its own content view).
 */
public abstract class BaseActivity extends SuperActivity {
    public abstract int getRequestCode();

    public boolean isBottomNavEnabled() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return getRequestCode();
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }
}
