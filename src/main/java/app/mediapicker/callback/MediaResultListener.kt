package app.mediapicker.callback

import android.net.Uri

interface MediaResultListener {
    /**
     * @param pickedItems list of [Uri] for all picked media item
     * @param pickedItemNames list of [String] for all the media items' name
     */
    fun onResult(pickedItems: List<Uri>, pickedItemNames: List<String>)
}
