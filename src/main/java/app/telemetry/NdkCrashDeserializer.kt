/*
 * Turns a serialized string into an NdkCrashLog through NdkCrashLog.fromJson. If parsing throws
 * JsonParseException or IllegalStateException, it logs an error with the full input string and the
 * exception, then returns null. Any other exception propagates to the caller.
 */
package app.telemetry

import com.google.gson.JsonParseException
import java.util.Locale
import logging.InternalLogger
import persistence.Deserializer

class NdkCrashDeserializer(val internalLogger: InternalLogger) : Deserializer<NdkCrashLog> {
    override fun deserialize(model: String): NdkCrashLog? {
        return try {
            NdkCrashLog.fromJson(model)
        } catch (ex: JsonParseException) {
            internalLogger.logError(
                String.format(
                    Locale.US,
                    "Error while trying to deserialize the serialized NDK Crash info: %s",
                    model,
                ),
                ex,
            )
            null
        } catch (ex: IllegalStateException) {
            internalLogger.logError(
                String.format(
                    Locale.US,
                    "Error while trying to deserialize the serialized NDK Crash info: %s",
                    model,
                ),
                ex,
            )
            null
        }
    }
}
