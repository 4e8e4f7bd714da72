/*
 * Returns a fixed string that names the all-links view model class.
 */
package search;

public final class AllTlcLinksKeySetFactory {
    public static String provideAllTlcLinksViewModelKey() {
        return "com.weldatra.advodroid.assistantredux.search.AllTlcLinksViewModel";
    }
}
