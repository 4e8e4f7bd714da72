/*
 * Returns a fixed string that names the search view model class.
 */
package search;

public final class AssistantSearchKeySetFactory {
    public static String provideAssistantSearchViewModelKey() {
        return "com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel";
    }
}
