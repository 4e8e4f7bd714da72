/*
 * Empty abstract subclass of base.BaseActivity that adds no behaviour.
 */
package channels;

public abstract class BaseActivity extends base.BaseActivity {
}
