/*
 * On each widget update it injects the cache manager. show then puts the current program's name
 * into a platform list-item layout and attaches a launch intent. AssistantInboxWidgetSmall reuses
 * show.
 */
package com.weldatra.advodroid.assistantWidget.inbox

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews
import assistant.GraphInjection
import caching.ProgramDataCacheManager
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import javax.inject.Inject

/**
 * The assistant inbox widget: the current program's name; a tap opens the app.
 */
open class AssistantInboxWidget : AppWidgetProvider() {
    @Inject
    lateinit var programDataCacheManager: ProgramDataCacheManager

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Fields are injected by hand here; reading the lateinit field before this throws.
        GraphInjection.inject(BroadcastReceiverComponentManager.generatedComponent(context), this)
        show(context, appWidgetManager, appWidgetIds, programDataCacheManager.currentProgram?.name.orEmpty())
    }

    companion object {
        fun show(context: Context, manager: AppWidgetManager, ids: IntArray, text: String) {
            // Uses the platform's own simple_list_item_1 layout from package "android", so the
            // widget needs no layout of its own.
            val views = RemoteViews("android", android.R.layout.simple_list_item_1)
            views.setTextViewText(android.R.id.text1, text)
            // If the app has no launch intent, the text shows without a tap action.
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                views.setOnClickPendingIntent(android.R.id.text1,
                    PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE))
            }
            manager.updateAppWidget(ids, views)
        }
    }
}
