/*
 * Pairs a status type with a description, and keeps named string constants alongside.
 */
package com.dramevik.mobileid.realid.model

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("statusType")
    val statusType: String,
    @SerializedName("statusDescription")
    val statusDescription: String = DEFAULT_DESCRIPTION
) {
    companion object {
        /**
         * This default applies only through Kotlin constructor calls; Gson parsing bypasses it.
         */
        const val DEFAULT_DESCRIPTION = "string"
        const val DELETED = "DELETED"
        const val COMPLETED = "COMPLETED"
    }
}
