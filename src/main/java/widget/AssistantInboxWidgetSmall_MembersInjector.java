/*
 * Static setters that store an assistant repository and a program data cache manager into an
 * AssistantInboxWidgetSmall's fields. Each call writes only its own field, so they may run in
 * either order.
 */
package widget;

import assistant.AssistantRepository;
import caching.ProgramDataCacheManager;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidgetSmall;

public final class AssistantInboxWidgetSmall_MembersInjector {
    public static void injectAssistantRepository(AssistantInboxWidgetSmall instance, AssistantRepository assistantRepository) {
        instance.assistantRepository = assistantRepository;
    }

    public static void injectProgramDataCacheManager(AssistantInboxWidgetSmall instance, ProgramDataCacheManager programDataCacheManager) {
        instance.programDataCacheManager = programDataCacheManager;
    }
}
