/*
 * Static setters that store the assistant repository and the scheduler into an
 * AssistantWidgetUpdater's lateinit fields, which update reads when it subscribes.
 */
package widget;

import assistant.AssistantRepository;
import io.reactivex.Scheduler;

public final class AssistantWidgetUpdater_MembersInjector {
    public static void injectAssistantRepository(AssistantWidgetUpdater instance, AssistantRepository assistantRepository) {
        instance.assistantRepository = assistantRepository;
    }

    public static void injectScheduler(AssistantWidgetUpdater instance, Scheduler scheduler) {
        instance.scheduler = scheduler;
    }
}
