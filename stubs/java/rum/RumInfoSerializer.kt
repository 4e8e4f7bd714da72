// Stands in for Datadog's serializer of NDK RUM information (com.datadoghq:dd-sdk-android-ndk): JSON via Gson.
package rum

import com.google.gson.Gson
import model.RumInfo
import persistence.Serializer

class RumInfoSerializer : Serializer<RumInfo> {
    override fun serialize(model: RumInfo): String = Gson().toJson(model)
}
