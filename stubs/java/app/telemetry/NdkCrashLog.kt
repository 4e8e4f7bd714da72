// Stands in for Datadog's NdkCrashLog (com.datadoghq:dd-sdk-android-ndk): a native crash as stored in JSON.
package app.telemetry

import com.google.gson.JsonParseException
import com.google.gson.JsonParser

data class NdkCrashLog(
    val signal: Int,
    val timestamp: Long,
    val signalName: String,
    val message: String,
    val stacktrace: String,
) {
    companion object {
        /** Throws JsonParseException for malformed JSON or a missing field, IllegalStateException when not an object. */
        fun fromJson(json: String): NdkCrashLog {
            val obj = JsonParser.parseString(json).asJsonObject
            fun field(name: String) = obj.get(name) ?: throw JsonParseException("Missing field $name")
            return NdkCrashLog(
                field("signal").asInt,
                field("timestamp").asLong,
                field("signal_name").asString,
                field("message").asString,
                field("stacktrace").asString,
            )
        }
    }
}
