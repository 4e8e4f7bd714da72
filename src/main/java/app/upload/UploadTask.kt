package app.upload

/**
 * An upload that can be stopped: cancelUploads stops the transfers in flight; abortJob also ends the job and drops
 * its local files.
 */
interface UploadTask {
    fun cancelUploads()
    fun abortJob()
}
