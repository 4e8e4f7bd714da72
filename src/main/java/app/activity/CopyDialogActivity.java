/*
 * Base activity that, once created, builds a CopyDialogHandler for itself and keeps no reference
 * to it.
 */
package app.activity;

import android.os.Bundle;

import com.weldatra.advodroid.events.handlers.CopyDialogHandler;

import androidx.appcompat.app.AppCompatActivity;

public abstract class CopyDialogActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new CopyDialogHandler(this);
    }
}
