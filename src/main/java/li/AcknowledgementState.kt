/*
 * Holds what a feed screen shows about acknowledging one feed. withAcknowledgement rebuilds the
 * button's state from a feed and derives the overall status from it. It keeps showFooter from the
 * current state.
 */
package li

import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.note.AcknowledgementStatus
import com.weldatra.advodroid.note.AcknowledgementType

/** The acknowledge button of a feed: asked for (visible), still possible (enabled), and when it was done. */
data class Acknowledgement(
    val visible: Boolean = false,
    val enabled: Boolean = false,
    val acknowledgedAt: String? = null,
    val requested: Boolean = false,
    val type: AcknowledgementType = AcknowledgementType.DEFAULT,
)

data class AcknowledgementState(
    val feed: Feed? = null,
    val acknowledgement: Acknowledgement = Acknowledgement(),
    val showFooter: Boolean = false,
    val status: AcknowledgementStatus = AcknowledgementStatus.PENDING_ACKNOWLEDGEMENT,
) {
    fun withAcknowledgement(feed: Feed?, advocateRequested: Boolean, type: AcknowledgementType): AcknowledgementState {
        // A null feed gives a hidden, disabled button with no acknowledgedAt.
        val acknowledgement = Acknowledgement(
            visible = feed?.showAcknowledgeButton() == true,
            enabled = feed?.enableAcknowledgeButton() == true,
            acknowledgedAt = feed?.attributes?.acknowledgement?.acknowledgedAt,
            requested = advocateRequested,
            type = type,
        )
        // The status is ACKNOWLEDGED only when the button is shown but disabled, that is visible
        // true and enabled false. Visible and enabled, or anything hidden, gives
        // PENDING_ACKNOWLEDGEMENT.
        return copy(
            feed = feed,
            acknowledgement = acknowledgement,
            status = if (acknowledgement.visible && !acknowledgement.enabled) AcknowledgementStatus.ACKNOWLEDGED
            else AcknowledgementStatus.PENDING_ACKNOWLEDGEMENT,
        )
    }
}
