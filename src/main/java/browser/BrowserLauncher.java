package browser;

/** The app-wide handle for opening links outside the app; the graph holds one. */
public class BrowserLauncher {
}
