// Stands in for the RUM view information Datadog's NDK crash reporting keeps (com.datadoghq:dd-sdk-android-ndk).
package model

data class RumInfo(val viewName: String)
