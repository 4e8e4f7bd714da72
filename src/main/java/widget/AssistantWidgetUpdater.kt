/*
 * Fetches the assistant inbox again, then asks both inbox widget providers to redraw their placed
 * widgets. Injection happens in the constructor, so update can be called right after the object is
 * built. The fetch result is observed on the injected scheduler, where each provider that has
 * placed widgets gets one update broadcast carrying its widget ids.
 */
package widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import assistant.AssistantRepository
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidget
import com.weldatra.advodroid.assistantWidget.inbox.AssistantInboxWidgetSmall
import assistant.GraphInjection
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import logging.Logger

/**
 * Refreshes the assistant inbox widgets after the inbox was fetched again.
 */
class AssistantWidgetUpdater {
    @Inject
    lateinit var assistantRepository: AssistantRepository
    @Inject
    lateinit var scheduler: Scheduler

    init {
        GraphInjection.injectFromApplication(this)
    }

    /**
     * The caller owns the returned Disposable and disposes it to drop a result still pending. A
     * failed fetch is only logged, and no widget is refreshed.
     */
    fun update(context: Context): Disposable {
        // Only the application context is captured, so a pending fetch does not hold on to an
        // Activity passed in.
        val app = context.applicationContext
        return assistantRepository.fetchInboxList()
            .observeOn(scheduler)
            .subscribe({
                refresh(app, AssistantInboxWidget::class.java)
                refresh(app, AssistantInboxWidgetSmall::class.java)
            }, { Logger.logError(it) })
    }

    private fun refresh(context: Context, provider: Class<*>) {
        val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, provider))
        // With no widgets of this provider on the home screen there is nothing to redraw, so no
        // broadcast is sent.
        if (ids.isEmpty()) return
        // setClass makes the broadcast explicit, so only this provider receives it, along with the
        // ids it should update.
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(context, provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
    }
}
