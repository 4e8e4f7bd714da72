package mediapicker

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import assistant.InjectedFragment
import caching.ProgramDataCacheManager
import javax.inject.Inject

/**
 * Lets the user pick images from the device once the program is loaded, and hands the picked uris to the parent
 * as the fragment result REQUEST_KEY (RESULT_URIS); then removes itself.
 */
class MediaPickerFragment : InjectedFragment() {
    @Inject
    lateinit var programDataCacheManager: ProgramDataCacheManager

    private val picker = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris: List<Uri> ->
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_URIS to ArrayList(uris.map { it.toString() })))
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null && programDataCacheManager.isLoaded) picker.launch("image/*")
    }

    companion object {
        const val REQUEST_KEY = "media_picker"
        const val RESULT_URIS = "uris"
    }
}
