/*
 * Program picker for the multitenant path. onCreate binds a ProgramListAdapter with the
 * multitenant row layout to the list and calls loadPrograms. loadPrograms asks
 * ProgramRepositoryImpl for programs keyed on the email stored as the multitenant session, passing
 * the refresh extra through. The result is unwrapped into Program objects and shown, with an
 * empty-state text when none remain. A tap opens AssetsLoadingActivity for that program and
 * finishes this screen, and onDestroy cancels a pending load.
 */
package com.weldatra.advodroid.login.programlist

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.AdminService
import app.di.AppSession
import app.program.data.ProgramRepositoryImpl
import app.util.EventQueue
import bus.UiEventBus
import com.weldatra.advodroid.activity.AssetsLoadingActivity
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.model.Program
import com.weldatra.advodroid.util.ui.UiUtils
import com.weldatra.igec.android.googleplay.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The programs of every tenant the multitenant session's email belongs to; the one picked is loaded
 * and its sign-in follows. With refresh the stored list is read again and the current program left out.
 */
@AndroidEntryPoint
class MultitenantProgamListActivity : base.BaseActivity() {
    @Inject
    lateinit var adminService: AdminService

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var programRepositoryImpl: ProgramRepositoryImpl

    @Inject
    lateinit var uiEventBus: UiEventBus

    @Inject
    lateinit var eventQueue: EventQueue

    @Inject
    lateinit var cacheManager: CacheManager

    private val disposables = CompositeDisposable()
    /**
     * Built during field initialization, before onCreate; openProgram runs only from row taps,
     * which come after setup.
     */
    private val adapter = ProgramListAdapter(R.layout.multitenant_program_list_row, ::openProgram)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.multitenant_program_list_activity)
        findViewById<RecyclerView>(R.id.program_list).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        loadPrograms()
    }

    private fun loadPrograms() {
        val query = arrayOf("multitenant_landing", AppSession.getMultitenantSession().orEmpty(), "")
        disposables.add(
            programRepositoryImpl.fetchRemotePrograms(query, this, intent.getBooleanExtra(EXTRA_REFRESH, false))
                .subscribe({ items -> showPrograms(items.orEmpty().mapNotNull { it?.data }) },
                    { UiUtils.showRetryDialog(this) { loadPrograms() } })
        )
    }

    private fun showPrograms(programs: List<Program>) {
        adapter.submit(programs)
        // An empty list shows the empty text; any program hides it again, including after a retry
        // succeeds.
        findViewById<TextView>(R.id.program_list_empty).visibility = if (programs.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun openProgram(program: Program) {
        startActivity(AssetsLoadingActivity.createProgramIntent(this, program))
        finish()
    }

    override fun onDestroy() {
        // Cancels a pending load, so a result that arrives after destruction does not update these
        // views.
        disposables.dispose()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_REFRESH = "refresh"

        @JvmStatic
        fun createIntent(context: Context, refresh: Boolean): Intent =
            Intent(context, MultitenantProgamListActivity::class.java).putExtra(EXTRA_REFRESH, refresh)
    }
}
