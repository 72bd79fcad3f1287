package data.timeline

/**
 * Class for storing a data point at a given time.
 *
 * @param time Time in milliseconds that the recording occurred.
 * @param dataPoint Data point captured at that time.
 */
data class DataPointAtTime(
    var time: Long,
    var dataPoint: Float
)
