/*
 * Assigns the program data cache manager to a MediaPickerFragment, whose onCreate reads that
 * lateinit property.
 */
package mediapicker;

import caching.ProgramDataCacheManager;

public final class MediaPickerFragment_MembersInjector {
    public static void injectProgramDataCacheManager(MediaPickerFragment instance, ProgramDataCacheManager programDataCacheManager) {
        instance.programDataCacheManager = programDataCacheManager;
    }
}
