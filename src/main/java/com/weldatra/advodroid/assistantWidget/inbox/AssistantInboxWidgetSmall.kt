/*
 * Fetches the NOTIFICATIONS counter off the main thread and shows its count through
 * AssistantInboxWidget.show, which also sets the tap intent.
 */
package com.weldatra.advodroid.assistantWidget.inbox

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import assistant.GraphInjection
import assistant.AssistantRepository
import caching.ProgramDataCacheManager
import com.weldatra.advodroid.AppConstants
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The small assistant inbox widget: the unread count of the inbox, once a program is loaded; a tap opens the app.
 */
class AssistantInboxWidgetSmall : AppWidgetProvider() {
    @Inject
    lateinit var assistantRepository: AssistantRepository
    @Inject
    lateinit var programDataCacheManager: ProgramDataCacheManager

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        GraphInjection.inject(BroadcastReceiverComponentManager.generatedComponent(context), this)
        // Before the program data is loaded, nothing is fetched and the widgets keep what they
        // showed.
        if (!programDataCacheManager.isLoaded) return
        // goAsync keeps the broadcast alive after onUpdate returns, and doFinally finishes it on
        // success or error. An error leaves the widgets unchanged.
        val pending = goAsync()
        assistantRepository.fetchCounter(AppConstants.SearchSource.NOTIFICATIONS.name)
            .subscribeOn(Schedulers.io())
            .doFinally { pending.finish() }
            .subscribe({ AssistantInboxWidget.show(context, appWidgetManager, appWidgetIds, it.count.toString()) }, { })
    }
}
