/*
 * Single-method callback that PermissionRequester calls with the user's yes-or-no answer.
 */
package app.di

fun interface PermissionCallback {
    fun onResult(enabled: Boolean)
}
