/*
 * Supplies the fully qualified class name of ChannelFeedViewModel as a fixed string.
 */
package channelfeed;

public final class ChannelFeedKeySetFactory {
    public static String provideChannelFeedViewModelKey() {
        return "com.weldatra.advodroid.channeldetails.ChannelFeedViewModel";
    }
}
