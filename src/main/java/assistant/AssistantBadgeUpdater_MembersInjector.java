/*
 * Assigns the @Inject repository field of an AssistantBadgeUpdater directly.
 */
package assistant;

public final class AssistantBadgeUpdater_MembersInjector {
    public static void injectAssistantRepository(AssistantBadgeUpdater instance, AssistantRepository assistantRepository) {
        instance.assistantRepository = assistantRepository;
    }
}
