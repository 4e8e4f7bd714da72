/*
 * Exposes the notifications observed from the assistant cache's repository, obtained once when the
 * view model is made.
 */
package com.weldatra.advodroid.assistantredisign.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.weldatra.advodroid.cache.CacheManager
import notifications.NotificationItem

/**
 * The assistant's stored notifications.
 */
class AssistantNotificationsViewModel(cacheManager: CacheManager) : ViewModel() {
    val notifications: LiveData<List<NotificationItem>> = cacheManager.assistantCache.repository.observeNotifications()
}
