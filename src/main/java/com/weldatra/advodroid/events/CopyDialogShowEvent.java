/*
 * Holds the text that CopyDialogHandler shows in a dialog and can copy.
 */
package com.weldatra.advodroid.events;

public class CopyDialogShowEvent {
    public final String text;

    public CopyDialogShowEvent(String text) {
        this.text = text;
    }
}
