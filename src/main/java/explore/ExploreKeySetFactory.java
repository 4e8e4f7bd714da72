/*
 * Returns ExploreViewModel's fully qualified class name as a string key.
 */
package explore;

public final class ExploreKeySetFactory {
    public static String provideExploreViewModelKey() {
        return "com.weldatra.advodroid.explore.ExploreViewModel";
    }
}
