// Stands in for Datadog's DataWriter (com.datadoghq:dd-sdk-android, core.internal.persistence).
package persistence

interface DataWriter<T> {
    fun write(element: T)
}
