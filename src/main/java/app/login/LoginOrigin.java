package app.login;

/** The screen that opened a login screen. */
public enum LoginOrigin {
    LAUNCHER,
    LOGIN
}
