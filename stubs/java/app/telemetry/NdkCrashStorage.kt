// Stands in for Datadog's NDK crash directories (com.datadoghq:dd-sdk-android-ndk): pending/granted logs and RUM dirs.
package app.telemetry

import android.content.Context
import java.io.File

object NdkCrashStorage {
    @JvmStatic fun getPendingLogsDir(context: Context) = File(context.filesDir, "ndk-logs-pending")
    @JvmStatic fun getGrantedLogsDir(context: Context) = File(context.filesDir, "ndk-logs")
    @JvmStatic fun getPendingRumDir(context: Context) = File(context.filesDir, "ndk-rum-pending")
    @JvmStatic fun getGrantedRumDir(context: Context) = File(context.filesDir, "ndk-rum")
}
