/*
 * Assigns the @Inject repository field of an AssistantPollingService directly.
 */
package assistant;

public final class AssistantPollingService_MembersInjector {
    public static void injectAssistantRepository(AssistantPollingService instance, AssistantRepository assistantRepository) {
        instance.assistantRepository = assistantRepository;
    }
}
