/*
 * Holds survey and other link strings; other defaults to empty only for Kotlin callers.
 */
package com.dramevik.mobileid.realid.model

import com.google.gson.annotations.SerializedName

data class Urls(@SerializedName("survey")
                val survey: String,
                @SerializedName("other") val other : String = ""
)
