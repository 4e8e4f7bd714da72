package reauthentication;

import androidx.fragment.app.Fragment;

import api.AuthService;

import javax.inject.Inject;

/** Signing in again once the session has expired. */
public class ReauthenticationFragment extends Fragment {
    @Inject
    public AuthService authService;
}
