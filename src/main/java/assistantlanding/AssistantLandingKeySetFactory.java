/*
 * Supplies the landing view model's key, which is its fully qualified class name.
 */
package assistantlanding;

public final class AssistantLandingKeySetFactory {
    public static String provideAssistantLandingViewModelKey() {
        return "com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel";
    }
}
