package welrevia

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets.
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment()
