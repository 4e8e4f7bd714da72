/*
 * Appends formatted log lines to logs.txt in the given directory and keeps the file bounded. Each
 * log call queues its write on a one-thread executor, so writes and trims run one at a time in
 * call order. lineCount starts from the file's lines at construction and grows by one per write.
 * Past 2500 it triggers a rewrite through temp_logs.txt that keeps only the newest lines.
 */
package app.diagnostics

import android.util.Log
import app.util.FileUtils
import logging.Logger
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ScheduledThreadPoolExecutor

class FileLogTree(logDir: File) : Logger.Tree() {

    companion object {
        private const val MAX_LOG_LINES = 2500
    }

    private val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS", Locale.getDefault())
    /**
     * One thread only, so two writes never update lineCount at the same time.
     */
    private val executor = ScheduledThreadPoolExecutor(1)
    private val logFile = File(logDir, "logs.txt")
    private val tempFile = File(logDir, "temp_logs.txt")
    private var lineCount = 0

    init {
        // Reads the whole existing file on the constructing thread to seed the count.
        lineCount = if (logFile.exists()) logFile.readLines().size else 0
    }


    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        executor.submit {
            writeOnExecutor(priority, tag, message)
        }
    }

    private fun writeOnExecutor(priority: Int, tag: String?, message: String) = writeLine(priority, tag, message)

    private fun writeLine(priority: Int, tag: String?, message: String) {

        if (!logFile.exists()) logFile.createNewFile()

        val timeStamp = timestamp()
        val priorityPrefix = priorityLabel(priority)
        // The string template writes a null tag as TAG[null].
        val formattedMessage = "$timeStamp [$priorityPrefix] TAG[$tag] $message\n"

        var writer: FileWriter? = null
        try {
            // Append mode, so earlier lines are kept.
            writer = FileWriter(logFile, true)
            writer.use { w -> w.append(formattedMessage) }
        } catch (e: Exception) {
            Logger.logThrowable(e)
        } finally {
            FileUtils.close(writer)
        }

        trimLogFile()
    }

    private fun trimLogFile() {
        lineCount++
        if (lineCount > MAX_LOG_LINES) {
            Log.println(Log.INFO, "FileLogTree", "Cleaning log file")
            if (!tempFile.exists())
                tempFile.createNewFile()
            var writer: FileWriter? = null
            try {
                writer = FileWriter(tempFile)
                writer.use { w ->
                    logFile
                        .readLines()
                        .forEachIndexed { index, line ->
                            if (index > MAX_LOG_LINES - 1000)
                                w.append(line).appendLine()
                        }
                }
            } catch (e: Exception) {
                // A failed copy leaves logs.txt as it is; the next line tries the trim again.
                Logger.logThrowable(e)
                return
            } finally {
                FileUtils.close(writer)
            }
            // The copy (the newest 1000 lines) replaces logs.txt, and the temp file is removed afterwards.
            FileUtils.replaceFile(tempFile, logFile)
            lineCount = 1000
            tempFile.delete()
        }
    }

    private fun timestamp(): String = dateFormat.format(Date(System.currentTimeMillis()))

    /**
     * Maps the android.util.Log levels to one letter; any other value, such as Log.ASSERT, gives a
     * slash.
     */
    private fun priorityLabel(priority: Int): String = when (priority) {
        Log.VERBOSE -> "V"
        Log.DEBUG -> "D"
        Log.INFO -> "I"
        Log.WARN -> "W"
        Log.ERROR -> "E"
        else -> "/"
    }
}
