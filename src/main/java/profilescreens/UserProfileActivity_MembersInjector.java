/*
 * Sets the RxJava Scheduler the activity keeps in its scheduler field.
 */
package profilescreens;

import com.weldatra.advodroid.userprofile.UserProfileActivity;
import io.reactivex.Scheduler;

public final class UserProfileActivity_MembersInjector {
    public static void injectScheduler(UserProfileActivity instance, Scheduler scheduler) {
        instance.scheduler = scheduler;
    }
}
