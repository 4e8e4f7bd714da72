/*
 * Sets a shortcut manager's assistantRepository field to the given repository.
 */
package assistant;

public final class AssistantShortcutManager_MembersInjector {
    public static void injectAssistantRepository(AssistantShortcutManager instance, AssistantRepository assistantRepository) {
        instance.assistantRepository = assistantRepository;
    }
}
