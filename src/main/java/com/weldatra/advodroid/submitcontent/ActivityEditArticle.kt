/*
 * Fills the bound layout's root with a rich editor built in code. On back press, it logs a tap and
 * returns the editor's HTML with RESULT_OK. The result is set before super.onBackPressed, because
 * that call finishes the activity and a result set afterwards would not reach the caller.
 */
package com.weldatra.advodroid.submitcontent

import analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import bindings.ActivityArticleEditingBinding
import com.eltalor.mricheditor.RichEditorView
import com.weldatra.igec.android.googleplay.R

/** Writes an article's body in the rich editor; going back returns it as the "html" extra. */
class ActivityEditArticle : BaseActivity() {
    lateinit var analyticsTracker: AnalyticsTracker

    private lateinit var editor: RichEditorView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = DataBindingUtil.setContentView<ActivityArticleEditingBinding>(this, R.layout.activity_article_editing).root as ViewGroup
        editor = RichEditorView(this, null)
        root.addView(editor)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        analyticsTracker.track("ADV:EditArticle:Done:tap")
        // Back always counts as done, so even an untouched editor returns RESULT_OK with its
        // current HTML.
        setResult(RESULT_OK, Intent().putExtra("html", editor.html))
        super.onBackPressed()
    }
}
