package testing

import org.greenrobot.eventbus.EventBus

/**
 * Drops EventBus.getDefault(), so subscribers and sticky events left by earlier tests' screens are gone; [subscriber]
 * (the test itself) is registered on the new one.
 */
fun freshEventBus(subscriber: Any? = null) {
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    subscriber?.let { EventBus.getDefault().register(it) }
}
