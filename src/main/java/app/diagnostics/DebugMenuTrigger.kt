/*
 * Opens the debug settings screen through a hidden gesture: the preference must be clicked exactly
 * ten times while the music stream volume is zero, and then the device shaken. Each click goes
 * through onClick, which starts a ShakeListener on the tenth click and stops it on any later
 * click. The shake callback calls openSettings, which stops the listener before it launches the
 * activity.
 */
package app.diagnostics

import android.content.Context
import android.content.Intent
import android.hardware.SensorManager
import android.media.AudioManager
import androidx.preference.Preference
import com.weldatra.advodroid.util.debug.DebugSettingsActivity
import logging.Logger
import sensors.ShakeListener

class DebugMenuTrigger(private val context: Context, clickTarget: Preference) {

    private var shakeListener: ShakeListener? = null
    private var clickCount = 0
    /**
     * Set on the first launch and never cleared, so one instance opens the settings screen at most
     * once.
     */
    private var opened = false

    companion object {
        /**
         * The instance is not returned; it stays reachable through the click listener set in init.
         */
        fun attach(context: Context, clickTarget: Preference) {
            DebugMenuTrigger(context, clickTarget)
        }
    }

    init {
        clickTarget.setOnPreferenceClickListener { preference -> onPreferenceClick(preference) }
    }

    private fun onPreferenceClick(preference: Preference): Boolean = onClick()

    private fun onShake() = openSettings()

    private fun openSettings() {
        if (opened) return
        opened = true
        stopShakeListening()
        context.startActivity(Intent(context, DebugSettingsActivity::class.java))
    }

    private fun isMuted(): Boolean {
        val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0
    }

    private fun onClick(): Boolean {
        clickCount++
        if (clickCount == 10 && isMuted()) {
            Logger.info("Click target reached, waiting for shake event...")
            startShakeListening()
        }
        if (clickCount > 10 && shakeListener != null) {
            Logger.info("Too many clicks, don't do anything further")
            stopShakeListening()
        }
        return true
    }

    private fun startShakeListening() {
        val listener = ShakeListener {
            onShake()
        }
        listener.start(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        shakeListener = listener
    }

    private fun stopShakeListening() {
        shakeListener?.stop()
        shakeListener = null
    }

}
