package mediapicker.preview

import android.os.Bundle

/**
 * Previews the items already picked, starting with all of them checked.
 */
class SelectedPreviewActivity : BasePreviewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        val items = selectedItems.asList()
        previewAdapter.addAll(items)
        if (selectionSpec.countable) checkView?.setCheckedNum(1) else checkView?.setChecked(true)
        currentPosition = 0
        items.firstOrNull()?.let { updateForItem(it) }
    }
}
