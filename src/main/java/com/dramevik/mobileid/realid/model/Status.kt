package com.dramevik.mobileid.realid.model

import k5.c_2

data class Status(
    @c_2("statusType")
    val statusType: String,
    @c_2("statusDescription")
    val statusDescription: String = DEFAULT_DESCRIPTION
) {
    companion object {
        /**
         * Used when statusDescription is omitted; the value is the literal text "string".
         */
        const val DEFAULT_DESCRIPTION = "string"
        const val DELETED = "DELETED"
        const val COMPLETED = "COMPLETED"
    }
}
