package main

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** The main screen's state shown by MainContent: whether the program background is in place. */
class MainActivityViewModel : ViewModel() {
    private val backgroundApplied = mutableStateOf(false)
    val hasBackground: State<Boolean> get() = backgroundApplied

    fun updateBackgroundState(applied: Boolean) {
        backgroundApplied.value = applied
    }
}
