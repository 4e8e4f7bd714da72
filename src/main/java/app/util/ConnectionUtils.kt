package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.di.AppSession
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.events.ProgramMembershipDataChanged
import com.weldatra.advodroid.model.Program
import com.weldatra.advodroid.model.ProgramMembership
import com.weldatra.igec.android.googleplay.R
import org.greenrobot.eventbus.EventBus

/** Moving between programs and back to sign-in, and the connection checks around it. */
object ConnectionUtils {
    @JvmStatic
    fun isConnected(): Boolean = PermissionChecker.isNetworkAvailable(AppSession.appContext, false, false)

    @JvmStatic
    fun showConnectionError(activity: Activity) {
        Toast.makeText(activity, R.string.connection_error, Toast.LENGTH_LONG).show()
    }

    /** Makes the program current, with its theme colours. */
    @JvmStatic
    fun setCurrentProgram(program: Program) {
        AppSession.setCurrentProgram(program)
        program.theme?.let {
            AppSession.setPrimaryColor(it.primaryColor)
            AppSession.setSecondaryColor(it.secondaryColor)
        }
    }

    /** After signing in to a program: it becomes the current one. */
    @JvmStatic
    fun openProgram(program: Program) = setCurrentProgram(program)

    /** Back to the start of the app (which signs in), leaving the screens open now. */
    @JvmStatic
    fun redirectToLogin(activity: Activity) {
        activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let {
            activity.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        activity.finish()
    }

    /**
     * Switches to the stored program with that id and slug, then restarts the app in it; the link is opened there
     * once it is up. Unless silent, the main screen says which program it switched to. onSwitched runs once the
     * restart is started.
     */
    @JvmStatic
    @JvmOverloads
    fun switchProgram(
        context: Context, programId: String?, silent: Boolean, deepLink: String?, programSlug: String?,
        cacheManager: CacheManager, onSwitched: Runnable? = null
    ) {
        val program = cacheManager.getProgram(programId + programSlug.orEmpty()) ?: return
        setCurrentProgram(program)
        cacheManager.setPendingDeepLink(deepLink)
        cacheManager.setPendingTabSwitch(!silent)
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        onSwitched?.run()
    }

    /** Stores the user's membership of the current program; tells the screens when it is another one. */
    @JvmStatic
    fun syncProgramMembership(membership: ProgramMembership) {
        val changed = membership.id != AppSession.getProgramMembershipId()
        AppSession.setProgramMembershipId(membership.id)
        membership.userId?.let { AppSession.setUserId(it) }
        membership.profileId?.let { AppSession.setProfileId(it) }
        if (AppSession.getProgramId().isNullOrEmpty()) {
            AppSession.setProgramId(membership.programId)
        }
        EventBus.getDefault().post(ProgramMembershipDataChanged(changed))
    }
}
