package loginoptions;

import androidx.fragment.app.Fragment;

import app.util.EventQueue;

import javax.inject.Inject;

/** The choice of sign-in options. */
public class LoginOptionsFragment extends Fragment {
    @Inject
    public EventQueue eventQueue;
}
