package app.net

import com.android.volley.NoConnectionError
import com.android.volley.Response
import com.android.volley.VolleyError
import com.weldatra.advodroid.events.NoNetworkEvent
import com.weldatra.advodroid.events.SomethingWentWrongEvent
import logging.Logger
import org.greenrobot.eventbus.EventBus

/** Error side of a server request: logs it and tells the screen (no network, or something went wrong). */
open class ApiErrorCallback : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) = onError(error)

    open fun onError(error: VolleyError) {
        Logger.e(error)
        EventBus.getDefault().post(if (error is NoConnectionError) NoNetworkEvent() else SomethingWentWrongEvent())
    }
}
