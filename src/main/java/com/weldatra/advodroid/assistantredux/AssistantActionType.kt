package com.weldatra.advodroid.assistantredux

/**
 * Assistant actions the app runs by itself, with the action id the server knows them by.
 */
enum class AssistantActionType(private val actionId: String) {
    ASSETS_SYNC("assets_sync");

    fun action(): String = actionId
}
