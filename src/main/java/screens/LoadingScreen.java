package screens;

/** A screen that shows progress while the app loads a program. */
public interface LoadingScreen {
}
