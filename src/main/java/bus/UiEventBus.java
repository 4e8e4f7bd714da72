package bus;

import org.greenrobot.eventbus.EventBus;

/** Posts events to the screens (the app's EventBus). */
public class UiEventBus {
    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
