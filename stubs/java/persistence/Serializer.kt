// Stands in for Datadog's Serializer (com.datadoghq:dd-sdk-android, core.persistence).
package persistence

fun interface Serializer<T> {
    fun serialize(model: T): String
}
