package testing

import org.greenrobot.eventbus.EventBus

/** Drops EventBus.getDefault(), so subscribers and sticky events left by earlier tests' screens are gone. */
fun freshEventBus() {
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
}
