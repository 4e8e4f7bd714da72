/*
 * Shows progress around an asynchronous fetch. download shows a loading view or a progress dialog
 * and calls the subclass's fetchInBackground. The subclass later calls finish, which hides the
 * same indicator and hands the result to onResult.
 */
package app.download

import android.app.ProgressDialog
import android.content.Context
import android.view.View

abstract class BaseDownloader<T>(protected val context: Context, protected val message: String?) {
    /**
     * Must stay above the init block, since initializers run in declaration order and init reads
     * this value.
     */
    private val showDialog: Boolean = canShowDialog()
    private var progressDialog: ProgressDialog? = null
    var loadingView: View? = null

    /**
     * Whether a progress dialog is used when no loading view is set.
     *
     * @return true if the progress dialog is used
     */
    private fun canShowDialog(): Boolean = true

    init {
        if (showDialog) {
            progressDialog = ProgressDialog(context)
        }
    }

    private fun execute(vararg strings: String) {
        fetchInBackground(*strings)
    }

    protected abstract fun fetchInBackground(vararg params: String)
    protected abstract fun onResult(result: T)
    fun download(link: String) {
        showProgress()
        execute(link)
    }

    /**
     * Touches views, so subclasses call it on the main thread, as FileDownloader does through a
     * main-looper Handler.
     */
    protected fun finish(result: T) {
        if (loadingView != null) {
            loadingView!!.visibility = View.GONE
        } else {
            progressDialog?.dismiss()
        }
        onResult(result)
    }

    protected fun showProgress() {
        if (loadingView != null) {
            loadingView!!.visibility = View.VISIBLE
        } else if (showDialog) {
            progressDialog?.setMessage(message)
            progressDialog?.show()
        }
    }
}
