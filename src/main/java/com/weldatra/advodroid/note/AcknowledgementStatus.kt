/*
 * Names the two acknowledgement states: pending and acknowledged.
 */
package com.weldatra.advodroid.note

enum class AcknowledgementStatus {
    PENDING_ACKNOWLEDGEMENT, ACKNOWLEDGED
}
