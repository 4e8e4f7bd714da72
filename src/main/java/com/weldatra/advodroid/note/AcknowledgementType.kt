/*
 * Lists the acknowledgement kinds; DEFAULT is the only one.
 */
package com.weldatra.advodroid.note

enum class AcknowledgementType {
    DEFAULT
}
