/*
 * Keeps the acknowledgement state for a note screen in one MutableStateFlow and exposes its
 * acknowledgement part as a read-only StateFlow. Both update methods replace the state atomically
 * through update, rebuilding it from a feed with withAcknowledgement. update also overwrites the
 * footer flag and the status.
 */
package com.weldatra.advodroid.note

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldatra.advodroid.api.model.feed.Feed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import li.Acknowledgement
import li.AcknowledgementState
import caching.ProgramCache

@HiltViewModel
class AcknowledgementViewModel
@Inject
constructor(
    var programCache: ProgramCache,
) : ViewModel() {

    val state = MutableStateFlow(AcknowledgementState())
    // Started eagerly and seeded with the current value, so collectors can read an acknowledgement
    // before any update. Like any StateFlow, it does not re-emit a value equal to the last one.
    val acknowledgements: StateFlow<Acknowledgement> =
        state
            .map { it.acknowledgement }
            .stateIn(viewModelScope, started = SharingStarted.Eagerly, state.value.acknowledgement)

    fun updateAcknowledgement(
        feed: Feed?,
        advocateRequested: Boolean = false,
        acknowledgementType: AcknowledgementType = AcknowledgementType.DEFAULT,
    ) {
        state.update {
            it.withAcknowledgement(feed, advocateRequested, acknowledgementType)
        }
    }

    fun update(feed: Feed?, showFooter: Boolean, status: AcknowledgementStatus) {
        state.update {
            // Passes false and DEFAULT rather than taking them as arguments, so footer updates
            // always rebuild with the default request flag and type.
            it.withAcknowledgement(feed, false, AcknowledgementType.DEFAULT).copy(showFooter = showFooter, status = status)
        }
    }
} // End of AcknowledgementViewModel
