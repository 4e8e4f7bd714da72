package app.activity;

/**
 * SuperActivity's Hilt base: the activity component glue of base.BaseActivity, injecting through
 * SuperActivityEntryPoint or the subclass's own entry point.
 */
public abstract class ToolbarActivity extends base.BaseActivity {
    public String getAnalyticsScreenName() {
        return null;
    }
}
