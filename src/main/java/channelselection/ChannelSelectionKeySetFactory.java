/*
 * Supplies the fully qualified class name of ChannelSelectionViewModel as a fixed string.
 */
package channelselection;

public final class ChannelSelectionKeySetFactory {
    public static String provideChannelSelectionViewModelKey() {
        return "com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel";
    }
}
