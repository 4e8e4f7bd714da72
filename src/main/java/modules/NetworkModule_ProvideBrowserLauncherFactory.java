/*
 * Gets a new BrowserLauncher from the module's provider and throws NullPointerException if it is
 * null.
 */
package modules;

import browser.BrowserLauncher;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideBrowserLauncherFactory {
    public static BrowserLauncher provideBrowserLauncher(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideBrowserLauncher());
    }
}
