/*
 * Single-server program picker. onCreate attaches a ProgramListAdapter with the plain row layout
 * and calls loadPrograms. loadPrograms asks AdminService.getPrograms, passing null as the first
 * argument, a success lambda and an ApiCallback. Server errors and connection errors open the same
 * retry dialog, whose action loads again. A tap opens AssetsLoadingActivity for the program and
 * finishes this screen.
 */
package com.weldatra.advodroid.login.programlist

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.AdminService
import api.ApiCallback
import api.ApiError
import com.weldatra.advodroid.activity.AssetsLoadingActivity
import com.weldatra.advodroid.model.Program
import com.weldatra.advodroid.util.ui.UiUtils
import com.weldatra.igec.android.googleplay.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The programs of this app's server; the one picked is loaded, and its sign-in follows. */
@AndroidEntryPoint
class ProgramListActivity : base.BaseActivity() {
    @Inject
    lateinit var adminService: AdminService

    private val adapter = ProgramListAdapter(R.layout.program_list_row, ::openProgram)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.program_list_activity)
        findViewById<RecyclerView>(R.id.program_list).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        loadPrograms()
    }

    private fun loadPrograms() {
        // response.programs may be null; orEmpty turns that into an empty list, so the empty-state
        // text shows.
        adminService.getPrograms(null, { response -> showPrograms(response.programs.orEmpty()) }, object : ApiCallback() {
            override fun onError(error: ApiError) = UiUtils.showRetryDialog(this@ProgramListActivity) { loadPrograms() }
            override fun onConnectionError(error: ApiError) = UiUtils.showRetryDialog(this@ProgramListActivity) { loadPrograms() }
        })
    }

    private fun showPrograms(programs: List<Program>) {
        adapter.submit(programs)
        // An empty list shows the empty text, and any program hides it.
        findViewById<TextView>(R.id.program_list_empty).visibility = if (programs.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun openProgram(program: Program) {
        startActivity(AssetsLoadingActivity.createProgramIntent(this, program))
        finish()
    }
}
