package base;

/**
 * Base of the deep-link entry activity; it has no content view of its own.
 */
public abstract class BaseDeeplinkActivity extends BaseActivity {
}
