// Stands in for Datadog's serializer of NDK log information (com.datadoghq:dd-sdk-android-ndk): JSON via Gson.
package serialization

import com.google.gson.Gson
import model.LogsInfo
import persistence.Serializer

class LogsInfoSerializer : Serializer<LogsInfo> {
    override fun serialize(model: LogsInfo): String = Gson().toJson(model)
}
