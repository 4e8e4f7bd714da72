/*
 * Ties an EventBus subscription to an activity's lifecycle. The constructor registers with the
 * default bus and observes the activity, and onDestroy undoes both. Each CopyDialogShowEvent then
 * builds a dialog with the event's text and a copy button that puts that text on the clipboard as
 * plain text.
 */
package com.weldatra.advodroid.events.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.weldatra.advodroid.events.CopyDialogShowEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * While its activity lives, answers a CopyDialogShowEvent with a dialog showing the text and offering to copy it
 * to the clipboard.
 */
public class CopyDialogHandler implements DefaultLifecycleObserver {
    private final AppCompatActivity activity;

    public CopyDialogHandler(AppCompatActivity activity) {
        this.activity = activity;
        EventBus.getDefault().register(this);
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode runs this on the UI thread whichever thread posted, as building and showing a
     * dialog requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CopyDialogShowEvent event) {
        new AlertDialog.Builder(activity)
                .setMessage(event.text)
                .setPositiveButton(android.R.string.copy, (dialog, which) -> {
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip gets a null label and holds only the text. Each event builds its
                    // own dialog, so two posts in a row show two dialogs.
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, event.text));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
