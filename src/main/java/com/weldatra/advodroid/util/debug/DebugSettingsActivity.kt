/*
 * Debug screen with two flags stored in AppSession and an action that shares a log file. The
 * log-recording row flips its checkbox, stores the flag and rebuilds the logger's trees. The share
 * action sends the cache log file through a chooser. The decryption switch asks for confirmation;
 * on yes it stores the new flag and exits the process a second later.
 */
package com.weldatra.advodroid.util.debug

import app.util.cacheDir
import app.util.cacheDirPath
import app.util.fileUri
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.diagnostics.FileLogTree
import com.weldatra.igec.android.googleplay.R
import logging.Logger
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import app.di.AppSession

class DebugSettingsActivity : AppCompatActivity() {
    /**
     * Every view is looked up lazily, so none may be touched before setContentView in onCreate.
     */
    private val logRecordingCheckBox by lazy { findViewById<CheckBox>(R.id.logRecordingCheckBox) }
    private val shareLogFile by lazy { findViewById<TextView>(R.id.shareLogFile) }
    private val logRecordingText by lazy { findViewById<TextView>(R.id.logRecordingText) }
    private val decryptionSwitch by lazy { findViewById<CompoundButton>(R.id.decryptionSwitch) }
    private val encryptionState by lazy { findViewById<TextView>(R.id.encryptionState) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_settings)
        // This only shows the stored flag; no file tree is planted here.
        logRecordingCheckBox.isChecked = AppSession.getBoolean("log_recording_enabled")
        shareLogFile.setOnClickListener {
            shareLogFile()
        }
        logRecordingText.setOnClickListener {
            logRecordingCheckBox.isChecked = !logRecordingCheckBox.isChecked
            val isChecked = logRecordingCheckBox.isChecked
            AppSession.putBoolean("log_recording_enabled", isChecked)
            updateLogRecording(isChecked)
        }

        // Read once: the listener compares against this startup value, not against the switch's
        // current state.
        val isDecryptionEnabled = AppSession.getBoolean("decrypt_database")
        setDecryptionState(isDecryptionEnabled)
        // setDecryptionState writes the switch's checked state, so it can re-enter this listener.
        // For example, with the stored value false, the user turns the switch on and the dialog
        // shows. Choosing "No" sets the switch back to false, and the listener fires again with
        // false. That equals the captured value, so no second dialog opens.
        decryptionSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isDecryptionEnabled != isChecked) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Exit Application?")
                builder.setMessage("To apply changes you need to restart the App")
                    .setCancelable(false)
                    .setPositiveButton("Yes") { _, _ ->
                        setDecryptionState(isChecked)
                        AppSession.putBoolean("decrypt_database", isChecked)
                        // After 1000 ms the task is moved back, all activities are finished and
                        // the process exits, matching the dialog's message that a restart applies
                        // the change.
                        buttonView.postDelayed({
                            moveTaskToBack(true)
                            finishAffinity()
                            System.exit(0)
                        }, 1000)
                    }
                    .setNegativeButton("No") { dialog, _ ->
                        setDecryptionState(!isChecked)
                        dialog.cancel()
                    }
                val alert = builder.create()
                alert.show()
            }
        }
    }

    fun setDecryptionState(isDecryptionEnabled: Boolean) {
        decryptionSwitch.isChecked = isDecryptionEnabled
        encryptionState.text = if (isDecryptionEnabled) "Decrypted" else "Encrypted"
    }

    fun updateLogRecording(isChecked: Boolean) {
        // Clearing first means turning recording on twice plants only one FileLogTree, and turning
        // it off leaves none planted by this screen.
        Logger.uprootAll()
        if (isChecked) {
            Logger.plant(FileLogTree(cacheDir(this)))
        }
    }

    fun shareLogFile() {
        // This is the same cache directory that FileLogTree is given. The intent is built before
        // the existence check, so a missing file only produces a toast.
        val filePath = cacheDirPath(this) + File.separator + "logs.txt"
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri(File(filePath)))
        // The grant lets the receiving app read the file URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (!File(filePath).exists()) {
            Toast.makeText(this, "Share file doesn't exists yet!", Toast.LENGTH_LONG).show()
            return
        }
        startActivity(Intent.createChooser(shareIntent, "Share log file"))
    }
}
