/*
 * Turns a download error into completion of the given subject once the base listener has handled
 * the error.
 */
package com.weldatra.advodroid.util.helpers

import http.RequestError
import io.reactivex.subjects.PublishSubject
import network.DownloadErrorListener

class CompleteOnErrorObserver(private val subject: PublishSubject<Any>) :
    DownloadErrorListener() {
    override fun onErrorResponse(error: RequestError) {
        super.onErrorResponse(error)
        subject.onComplete()
    }
}
