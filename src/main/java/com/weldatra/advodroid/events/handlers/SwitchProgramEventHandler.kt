/*
 * Handles requests to move the app to another program, which arrive as sticky SwitchProgramEvent
 * posts on the EventBus. When the target's key (program id plus slug) is already in the program
 * store, the handler either selects that program through the repository and opens the launcher, or
 * just posts a UI update if it is already active. Otherwise it asks the user to confirm in a
 * dialog. On confirmation, switchProgram switches to a cached program or loads its assets, or else
 * fetches it from the admin service while a progress dialog blocks the screen. The handler is tied
 * to its activity's lifecycle: it registers itself on construction and releases subscriptions, the
 * dialog and its registrations on destroy.
 */
package com.weldatra.advodroid.events.handlers

import android.app.ProgressDialog
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import api.ApiError
import api.ApiResponseListener
import base.BaseActivity
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.activity.AssetsLoadingActivity
import com.weldatra.advodroid.activity.LauncherActivity
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.events.NoNetworkEvent
import com.weldatra.advodroid.events.SnackBarNotificationEvent
import com.weldatra.advodroid.events.SwitchProgramEvent
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent
import com.weldatra.advodroid.model.Program
import com.weldatra.advodroid.model.ProgramResponse
import com.weldatra.igec.android.googleplay.R
import app.program.data.ContentRepository
import javax.inject.Inject
import links.withQueryParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import api.AdminService
import app.di.AppSession
import app.util.ConnectionUtils
import whitelabel.WhiteLabelLibrary
import org.apache.commons.lang3.StringUtils

/**
 * Built around one host activity, which supplies the lifecycle, string resources and the context
 * used for every dialog and startActivity call.
 */
class SwitchProgramEventHandler(private val context: BaseActivity) : LifecycleObserver {

    @Inject
    lateinit var mAdminService: AdminService

    @Inject
    lateinit var mProgramsRepository: ContentRepository

    @Inject
    lateinit var mCacheManager: CacheManager

    /**
     * Kept as a field so the error callbacks, the success paths and onActivityDestroy can all
     * dismiss it; switchProgram replaces it on each fetch.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Holds the Rx subscriptions for program selection and the program list, so destroy can cancel
     * any that are still pending.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    init {
        // Injection must run before registering, because EventBus hands pending sticky events to a
        // subscriber during register, and onEvent immediately reads mCacheManager.
        WeldaTraApplication.getAppComponent().injectSwitchProgramEventHandler(this)
        EventBus.getDefault().register(this)
        context.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroy() {
        // Subscriptions are cleared first so no callback can start an activity or show a dialog
        // after the activity is gone.
        disposables.clear()
        dismissProgressDialog()
        context.lifecycle.removeObserver(this)
        // Unregistering drops the bus's reference to this handler, and through it to the destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Because the event is sticky, one posted before this handler existed is still delivered when
     * it registers; delivery is on the main thread because the handler shows dialogs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(switchProgramEvent: SwitchProgramEvent) {
        // Removing the sticky event consumes it, so a handler registered later does not act on the
        // same request again.
        EventBus.getDefault().removeStickyEvent(switchProgramEvent)

        // The store key is the id and slug concatenated, for example id "42" with slug "team"
        // gives "42team". An empty id always falls through to the confirmation dialog.
        if (StringUtils.isNotEmpty(switchProgramEvent.programId) && mCacheManager.programStore.containsProgram(switchProgramEvent.programId + switchProgramEvent.programSlug)) {
            mCacheManager.setPendingWebLink(switchProgramEvent.webLink)
            WhiteLabelLibrary.getInstance(WeldaTraApplication.getInstance()).refresh()

            // A different active key means a real switch is needed; an equal key skips straight to
            // the UI update.
            if (!mCacheManager.programStore.activeProgramKey.contentEquals(switchProgramEvent.programId + switchProgramEvent.programSlug)) {
                // Waits until the store reports the switch as done, posts the UI event flagged
                // with whether a web link is present, then clears every disposable, including the
                // selection subscription added below.
                disposables.add(mCacheManager.programStore.observeSwitchUpdates().subscribe { switchUpdated ->
                    if (switchUpdated) {
                        EventBus.getDefault()
                            .post(SwitchProgramUpdateUIEvent(StringUtils.isNotEmpty(switchProgramEvent.webLink)))
                        disposables.clear()
                    }
                })
                // Selects the program by id and full key, then opens the launcher on the main
                // thread once selection emits.
                disposables.add(
                    mProgramsRepository.selectProgram(switchProgramEvent.programId, switchProgramEvent.programId + switchProgramEvent.programSlug)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe { openLauncher() })

            } else {
                EventBus.getDefault().post(SwitchProgramUpdateUIEvent(StringUtils.isNotEmpty(switchProgramEvent.webLink)))
            }
        } else {
            // app switch confirmation
            disposables.add(mProgramsRepository.getPrograms().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe { programsList ->
                showSwitchDialog(switchProgramEvent, programsList)
            })
        }
    }

    /**
     * Starts the launcher activity from the host activity.
     */
    private fun openLauncher() {
        val intent: Intent = LauncherActivity.createIntent(context)
        context.startActivity(intent)
    }

    /**
     * Before showing the dialog, this fills in the event's slug and web link from the matching
     * program, so switchProgram later builds its key and link from those values.
     */
    private fun showSwitchDialog(switchProgramEvent: SwitchProgramEvent, programsList: List<Program>) {

        var message: String? = null

        if (programsList.isNotEmpty()) {
            val program = programsList.find { program -> program.id == switchProgramEvent.programId }

            if (program != null) {
                message = context.getString(R.string.deeplink_switch_community_program, program.name)

                switchProgramEvent.programSlug = program.slug

                val queryParams = hashMapOf<String, String>()
                // For example, slug "team" adds program_slug=team to the web link's query.
                program.slug.let { slug -> queryParams["program_slug"] = slug }

                switchProgramEvent.webLink = switchProgramEvent.webLink
                    .withQueryParams(queryParams)
            }
        }

        // The generic title is used when the list is empty or no program has the event's id.
        val title = message ?: context.getString(R.string.deeplink_switch_community_title)

        // The dialog cannot be cancelled, so the user must pick Switch or Cancel. The body text
        // names the program that is current now.
        val alertDialog = AlertDialog.Builder(context, R.style.AlertDialogTheme).setTitle(title).setMessage(
            context.getString(
                R.string.deeplink_switch_community_body,
                mCacheManager.programStore.currentProgramName
            )
        ).setCancelable(false)
            .setPositiveButton(
                R.string.switch_team_space
            ) { dialog, _ ->
                switchProgram(switchProgramEvent)
                dialog.dismiss()
            }.setNegativeButton(
                R.string.cancel
            ) { dialog, _ -> dialog.dismiss() }.create()

        alertDialog.show()
    }

    /**
     * Public, and reached from the dialog's positive button. It takes one of three paths: switch
     * to a stored program, load assets for a cached one, or fetch the program first.
     */
    fun switchProgram(event: SwitchProgramEvent) {

        val program = mCacheManager.getProgram(event.programId + event.programSlug)
        // The pending web link is saved before branching, so every path, including the fetches,
        // keeps the link for after the switch.
        mCacheManager.setPendingWebLink(event.webLink)

        if (program != null) {
            // A cached program that is also in the program store is switched in place; one that is
            // only cached goes through asset loading.
            if (mCacheManager.programStore.containsProgram(event.programId + event.programSlug)) {
                // Switch program to the new app
                ConnectionUtils.switchProgram(
                    context,
                    event.programId,
                    false,
                    event.webLink,
                    event.programSlug,
                    mCacheManager
                )
            } else {
                // Launch new app
                context.startActivity(AssetsLoadingActivity.createSwitchProgramIntent(context, program, true))
            }
        } else {
            // Not cached, so the program must be fetched. The dialog is non-cancellable, so it
            // stays up until a success or error path dismisses it.
            progressDialog = ProgressDialog(context).apply {
                setCancelable(false)
            }

            progressDialog?.setMessage(context.resources.getString(R.string.awaiting_awesomeness))

            progressDialog?.show()

            // Each failure path posts an event for the UI to show and dismisses the progress
            // dialog; network errors post NoNetworkEvent, while error responses and failures post
            // the login error snackbar.
            val responseListener = object : ApiResponseListener() {
                override fun onNetworkError(error: ApiError) {
                    super.onNetworkError(error)
                    EventBus.getDefault().post(NoNetworkEvent())
                    dismissProgressDialog()
                }

                override fun onErrorResponse(errorResponse: ApiError) {
                    EventBus.getDefault().post(
                        SnackBarNotificationEvent(context.getString(R.string.login_error_screen))
                    )
                    dismissProgressDialog()
                }

                override fun onFailure(error: ApiError) {
                    super.onFailure(error)
                    EventBus.getDefault().post(
                        SnackBarNotificationEvent(context.getString(R.string.login_error_screen))
                    )
                    dismissProgressDialog()
                }
            }

            // The request is chosen by what the event carries: a slug fetches by slug with the
            // token, else an id fetches by id, else the program list is fetched from the base URL.
            if (event.programSlug.isNullOrBlank()) {
                if (!event.programId.isNullOrBlank()) {
                    // if programId is passed
                    mAdminService.getProgramById(
                        context,
                        AppSession.getInstance(),
                        event.programId,
                        { programResponse ->
                            switchToFetchedProgram(
                                event,
                                programResponse
                            )
                        }, responseListener
                    )
                } else {
                    // if neither slug nor programId is passed
                    mAdminService.getPrograms(
                        event.baseUrl,
                        { programResponse ->
                            handleProgramsResponse(
                                programResponse
                            )
                        }, responseListener
                    )
                }
            } else {
                // if slug is passed
                mAdminService.getProgramBySlug(event.token, event.programSlug, { programResponse ->
                    launchFirstProgram(
                        programResponse
                    )
                }, responseListener)
            }


        }
    }

    /**
     * Handles the fetch by id.
     */
    private fun switchToFetchedProgram(
        switchProgramEvent: SwitchProgramEvent,
        programResponse: ProgramResponse
    ) {
        // Only the first program in the response is used; an empty list shows the error snackbar.
        if (programResponse.programs.isEmpty()) return handleProgramsResponse(programResponse)
        val fetchedProgramDetails = programResponse.programs[0]
        // If the fetched program is stored, onEvent is re-entered with a fresh event so the usual
        // switch or confirm flow handles it; otherwise its assets are loaded.
        if (mCacheManager.programStore.containsProgram(fetchedProgramDetails.identifier)) {
            onEvent(
                SwitchProgramEvent(
                    fetchedProgramDetails.id,
                    switchProgramEvent.webLink,
                    fetchedProgramDetails.slug,
                    switchProgramEvent.token,
                    switchProgramEvent.baseUrl
                )
            )
        } else {
            context.startActivity(
                AssetsLoadingActivity.createSwitchProgramIntent(
                    context,
                    fetchedProgramDetails,
                    true
                )
            )
        }
        // The dialog is dismissed after either branch, including after the nested onEvent call has
        // run.
        dismissProgressDialog()
    }

    /**
     * Used for the list fetch by base URL and for empty single-program responses: it launches
     * asset loading for the first program, or shows the error snackbar if there are none.
     */
    private fun handleProgramsResponse(programResponse: ProgramResponse) {
        val programsList = programResponse.programs
        if (programsList.isNotEmpty()) {
            val fetchedProgram = programResponse.programs[0]
            context.startActivity(
                AssetsLoadingActivity.createSwitchProgramIntent(
                    context,
                    fetchedProgram,
                    true
                )
            )
        } else {
            EventBus.getDefault()
                .post(SnackBarNotificationEvent(context.getString(R.string.login_error_screen)))
        }
        dismissProgressDialog()
    }

    /**
     * Handles the fetch by slug.
     */
    private fun launchFirstProgram(programsResponse: ProgramResponse) {
        // The first program is launched without checking for other entries; an empty list shows
        // the error snackbar.
        if (programsResponse.programs.isEmpty()) return handleProgramsResponse(programsResponse)
        val firstProgram = programsResponse.programs[0]
        context.startActivity(
            AssetsLoadingActivity
                .createSwitchProgramIntent(context, firstProgram, true)
        )
        dismissProgressDialog()
    }

    /**
     * Does nothing when switchProgram never created a dialog. The field is not cleared after
     * dismissal.
     */
    private fun dismissProgressDialog() {
        progressDialog?.let { dialog ->
            dialog.dismiss()
        }
    }
}
