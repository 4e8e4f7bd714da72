/*
 * An empty abstract Fragment subclass; it adds no members to the androidx Fragment.
 */
package tg;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
