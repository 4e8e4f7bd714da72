/*
 * Detects shakes from the accelerometer. start registers this listener at UI rate, and stop
 * unregisters it and forgets the manager. Each reading's magnitude is divided by standard gravity
 * and compared with 2.5. At rest about 9.81 gives about 1.0; 30 gives about 3.06, which fires
 * onShake. Every reading above the threshold fires, so one shake may call onShake several times.
 */
package sensors

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Calls [onShake] when the device is shaken: an acceleration well above gravity.
 */
class ShakeListener(private val onShake: () -> Unit) : SensorEventListener {

    private var sensorManager: SensorManager? = null

    fun start(manager: SensorManager) {
        sensorManager = manager
        // On a device without an accelerometer nothing is registered. The manager is still stored,
        // so stop() stays harmless.
        manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            manager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
        sensorManager = null
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        if (sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH > SHAKE_THRESHOLD) onShake()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        private const val SHAKE_THRESHOLD = 2.5f
    }
}
