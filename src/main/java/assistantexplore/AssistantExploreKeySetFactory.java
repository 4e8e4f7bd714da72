/*
 * Supplies the explore view model's key by delegating to AssistantExploreViewModelKeyModule.
 */
package assistantexplore;

import app.hilt.injection.AssistantExploreViewModelKeyModule;

public final class AssistantExploreKeySetFactory {
    public static String provideAssistantExploreViewModelKey() {
        return AssistantExploreViewModelKeyModule.provideViewModelKey();
    }
}
