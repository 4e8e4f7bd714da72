package welrevia

import android.content.Context
import assistant.GraphInjection
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets: each is injected from the application graph when attached.
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        GraphInjection.injectFromApplication(this)
    }
}
