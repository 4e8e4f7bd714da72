/*
 * Stores a program data cache manager into an existing AssistantInboxWidget's field, replacing
 * whatever it held before.
 */
package widget;

import caching.ProgramDataCacheManager;
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidget;

public final class AssistantInboxWidget_MembersInjector {
    public static void injectProgramDataCacheManager(AssistantInboxWidget instance, ProgramDataCacheManager programDataCacheManager) {
        instance.programDataCacheManager = programDataCacheManager;
    }
}
