package host;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that sign-in managers and UI helpers drive: it hands out the activity behind it.
 */
public interface ActivityHost {
    AppCompatActivity getHostActivity();
}
