package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

/**
 * Data is typed Any, so Gson deserializes it into generic maps and lists.
 */
data class Event2(
    @SerializedName("eventType")
    val eventType: ScreenDescriptor,
    @SerializedName("data")
    val data: Any)
