/*
 * Static setter writing the EventQueue into a LoginOptionsFragment's eventQueue field.
 */
package loginoptions;

import app.util.EventQueue;

public final class LoginOptionsFragment_MembersInjector {
    public static void injectEventQueue(LoginOptionsFragment instance, EventQueue eventQueue) {
        instance.eventQueue = eventQueue;
    }
}
