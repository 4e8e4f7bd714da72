package loginform;

import androidx.fragment.app.Fragment;

/** The sign-in form screen. */
public class LoginFormFragment extends Fragment {
}
