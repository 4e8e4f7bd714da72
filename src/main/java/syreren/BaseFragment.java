package syreren;

import assistant.InjectedFragment;

/**
 * SyreRenFragment's base: Hilt's fragment glue.
 */
public abstract class BaseFragment extends InjectedFragment {
}
