package com.weldatra.advodroid

import app.permission.PermissionStatus

enum class PermissionState(val label: String) {
    GRANTED("granted"),
    NOT_GRANTED("not_granted"),
    PENDING("pending");

    companion object {
        /**
         * Any unknown label, including null, maps to PENDING.
         */
        fun fromString(label: String?): PermissionStatus {
            return when (label) {
                GRANTED.label -> PermissionStatus.GRANTED
                NOT_GRANTED.label -> PermissionStatus.NOT_GRANTED
                else -> PermissionStatus.PENDING
            }
        }
    }

}
