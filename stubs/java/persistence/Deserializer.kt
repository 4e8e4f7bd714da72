// Stands in for Datadog's Deserializer (com.datadoghq:dd-sdk-android, core.internal.persistence).
package persistence

fun interface Deserializer<T> {
    fun deserialize(model: String): T?
}
