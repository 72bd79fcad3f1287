package app.analytics2

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Keys follow the SerializedName values; events are kept in the order the list holds them.
 */
data class AnalyticsData(
    @SerializedName("additionalInfo")
    val additionalInfo: Map<String, Any>,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo,
    @SerializedName("events")
    val events: List<JsonObject>
)
