/*
 * Returns BaseFeedsViewModel's fully qualified class name as a string key.
 */
package feedfragments;

public final class BaseFeedsKeySetFactory {
    public static String provideBaseFeedsViewModelKey() {
        return "com.weldatra.advodroid.activityfeed.fragments.BaseFeedsViewModel";
    }
}
