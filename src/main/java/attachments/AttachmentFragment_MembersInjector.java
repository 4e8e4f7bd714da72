/*
 * Sets the injected cache manager on an AttachmentFragment by writing its field directly. The
 * class keeps no state.
 */
package attachments;

import caching.ProgramDataCacheManager;

public final class AttachmentFragment_MembersInjector {
    public static void injectProgramDataCacheManager(AttachmentFragment instance, ProgramDataCacheManager programDataCacheManager) {
        instance.programDataCacheManager = programDataCacheManager;
    }
}
