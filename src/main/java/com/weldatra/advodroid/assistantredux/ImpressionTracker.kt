/*
 * track reports an impression event named after the screen, such as "ADV:inbox:Impression", once
 * per id for each tracker.
 */
package com.weldatra.advodroid.assistantredux

import analytics.Analytics
import android.app.Activity

/**
 * Reports each list item's first impression on a screen.
 */
class ImpressionTracker<T>(private val activity: Activity?, private val screen: String) {

    private val seen = HashSet<String>()

    fun track(id: String?, location: String, position: Int) {
        // Without an activity or id, nothing is reported or remembered. A repeated id fails
        // seen.add and is skipped.
        if (activity == null || id == null || !seen.add(id)) return
        Analytics.builder().put("id", id).put("location", location).put("position", position.toString())
            .track("ADV:$screen:Impression")
    }
}
