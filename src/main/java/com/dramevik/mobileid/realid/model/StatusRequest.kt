package com.dramevik.mobileid.realid.model

import com.google.gson.annotations.SerializedName

/** The status of an application as the Real ID server takes it. */
data class StatusRequest(
    @SerializedName("statusType")
    val type: String
)

typealias MelsaTix = StatusRequest
