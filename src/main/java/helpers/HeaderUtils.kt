package helpers

import android.content.Context
import java.util.Locale

/** The headers the app's web views send with its pages. */
object HeaderUtils {
    @JvmStatic
    fun getDefaultHeaders(context: Context): Map<String, String> = mapOf(
        "Accept-Language" to Locale.getDefault().toLanguageTag(),
        "X-Requested-With" to context.packageName
    )

    /** The default headers plus the session, for pages that need the signed-in user. */
    @JvmStatic
    fun getAuthHeaders(context: Context, sessionId: String?): Map<String, String> =
        if (sessionId.isNullOrEmpty()) getDefaultHeaders(context)
        else getDefaultHeaders(context) + ("X-Session-Id" to sessionId)

    @JvmStatic
    fun getHeaders(context: Context, sessionId: String?): Map<String, String> = getAuthHeaders(context, sessionId)
}
