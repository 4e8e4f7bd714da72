/*
 * Assigns the program data cache manager and the assistant repository to a BaseFeedsFragment's
 * late-init fields. Each static method writes exactly one field and does no other work.
 */
package feedfragments;

import assistant.AssistantRepository;
import caching.ProgramDataCacheManager;

public final class BaseFeedsFragment_MembersInjector {
    public static void injectProgramDataCacheManager(BaseFeedsFragment instance, ProgramDataCacheManager programDataCacheManager) {
        instance.programDataCacheManager = programDataCacheManager;
    }

    public static void injectAssistantRepository(BaseFeedsFragment instance, AssistantRepository assistantRepository) {
        instance.assistantRepository = assistantRepository;
    }
}
