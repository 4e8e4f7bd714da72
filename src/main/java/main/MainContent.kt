package main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The main screen's overlay: a thin progress bar until the program background is in place. */
@Composable
fun MainContent(viewModel: MainActivityViewModel) {
    if (!viewModel.hasBackground.value) {
        LinearProgressIndicator(Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top))
    }
}
