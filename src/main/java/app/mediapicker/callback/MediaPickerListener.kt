/*
 * Callback interface for a media picker: one item picked, or the picker closed.
 */
package app.mediapicker.callback

import com.weldatra.advodroid.mediaPicker.internal.entity.Item

interface MediaPickerListener {
    fun onItemPicked(item: Item)

    fun onClose()
}
