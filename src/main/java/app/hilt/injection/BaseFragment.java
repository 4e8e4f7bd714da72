/*
 * Abstract fragment that inherits everything from BaseHiltFragment and adds no members.
 */
package app.hilt.injection;

public abstract class BaseFragment extends BaseHiltFragment {
}
