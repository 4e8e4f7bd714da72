/*
 * Assigns the supplied ContentService to a ContentDialogFragment's public contentService field,
 * which onCreateView reads.
 */
package contentdialogs;

import api.ContentService;

public final class ContentDialogFragment_MembersInjector {
    public static void injectContentService(ContentDialogFragment instance, ContentService contentService) {
        instance.contentService = contentService;
    }
}
