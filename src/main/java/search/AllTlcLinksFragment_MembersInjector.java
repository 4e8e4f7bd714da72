/*
 * Sets the fragment's assistantRepository field directly to the given repository, with no null
 * check.
 */
package search;

import assistant.AssistantRepository;

public final class AllTlcLinksFragment_MembersInjector {
    public static void injectAssistantRepository(AllTlcLinksFragment instance, AssistantRepository assistantRepository) {
        instance.assistantRepository = assistantRepository;
    }
}
