package syreren;

import app.di.AppFragmentComponent;
import assistant.InjectedFragment;

/**
 * SyreRenFragment's base: injected through the fragment component's SyreRen method.
 */
public abstract class BaseFragment extends InjectedFragment {
    @Override
    protected void inject(AppFragmentComponent component) {
        component.injectSyreRenFragment((SyreRenFragment) this);
    }
}
