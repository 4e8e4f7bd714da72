package app.activity;

import android.os.Bundle;

import com.weldatra.advodroid.events.handlers.CopyDialogHandler;

import f.a_2;

public abstract class CopyDialogActivity extends a_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The handler is built for its effect on this activity. No reference to it is kept.
        new CopyDialogHandler(this);
    }
}
