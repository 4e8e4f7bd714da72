/*
 * Abstract subclass of base.BaseActivity that adds no members of its own.
 */
package xj;

public abstract class BaseOrgChartActivity extends base.BaseActivity {
}
