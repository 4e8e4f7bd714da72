package network

import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Turns a failed request into the code the screens show: [NETWORK_ERROR] when no response came, the HTTP status for
 * 401, 403 and 404, [SERVICE_ERROR] for any other failure.
 */
class ErrorHandler @Inject constructor() {
    class ErrorResponse(val errorCode: Int?)

    fun handleError(throwable: Throwable, onError: (ErrorResponse) -> Unit) {
        onError(ErrorResponse(errorCode(throwable)))
    }

    private fun errorCode(throwable: Throwable): Int {
        val error = throwable as? ResponseError ?: ResponseError(throwable)
        return when {
            error.isConnectionError -> NETWORK_ERROR
            error.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED || error.statusCode == HttpURLConnection.HTTP_FORBIDDEN ||
                error.statusCode == HttpURLConnection.HTTP_NOT_FOUND -> error.statusCode
            else -> SERVICE_ERROR
        }
    }

    companion object {
        const val NETWORK_ERROR = 1000
        const val SERVICE_ERROR = 1001
    }
}
