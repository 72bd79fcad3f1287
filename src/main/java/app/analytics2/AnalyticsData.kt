package app.analytics2

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Keys follow the JsonName values; events are kept in the order the list holds them.
 */
data class AnalyticsData(
    @JsonName("additionalInfo")
    val additionalInfo: Map<String, Any>,
    @JsonName("deviceInfo")
    val deviceInfo: DeviceInfo,
    @JsonName("events")
    val events: List<JsonObject>
)
