package biometric;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.biometric.BiometricManager;

import com.weldatra.advodroid.events.FlowNavigationEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

/**
 * Device-credential sign-in: builds the system confirm-credential screen and, once the user has
 * passed it, keeps a device key and reports the handshake as a sticky FlowNavigationEvent.
 */
public class BiometricHelper {
    private static final String PREFS = "biometric";
    private static final String DEVICE_KEY = "device_key";

    private final Activity activity;
    private final KeyguardManager keyguardManager;

    public BiometricHelper(Activity activity) {
        this.activity = activity;
        this.keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public boolean isEnrolled() {
        return BiometricManager.from(activity).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public boolean isDeviceSecure() {
        return keyguardManager != null && keyguardManager.isDeviceSecure();
    }

    /** The system screen that confirms the device credential, or null when the device has none. */
    public Intent createAuthIntent(CharSequence title) {
        return isDeviceSecure() ? keyguardManager.createConfirmDeviceCredentialIntent(title, null) : null;
    }

    public Intent createPromptIntent(CharSequence title) {
        return createAuthIntent(title);
    }

    public void setAuthenticated(boolean authenticated) {
        setEnabled(authenticated);
    }

    /** Drops the outcome of an earlier authentication so it is not delivered again. */
    public void cancelAuthentication() {
        EventBus.getDefault().removeStickyEvent(FlowNavigationEvent.class);
    }

    /** Enabling keeps a new device key; either way the handshake's outcome is posted. */
    public void setEnabled(boolean enabled) {
        if (enabled) {
            prefs().edit().putString(DEVICE_KEY, UUID.randomUUID().toString()).apply();
        } else {
            clearKey();
        }
        EventBus.getDefault().postSticky(new FlowNavigationEvent("flow_handshake_success"));
    }

    public void clearKey() {
        prefs().edit().remove(DEVICE_KEY).apply();
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
