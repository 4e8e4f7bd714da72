/*
 * Supplies the notifications view model's key, which is its fully qualified class name.
 */
package assistantnotifications;

public final class AssistantNotificationsKeySetFactory {
    public static String provideAssistantNotificationsViewModelKey() {
        return "com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsViewModel";
    }
}
