package data.timeline

/**
 * The last [capacity] data points of one axis, oldest overwritten first.
 */
class SeekableByteBuffer(private val capacity: Int = 20) {

    private val samples = arrayOfNulls<DataPointAtTime>(capacity)
    private var index = 0

    fun addDataPoint(timeMillis: Long, dataPoint: Float) {
        index = (index + 1) % capacity
        val sample = samples[index]
        if (sample == null) {
            samples[index] = DataPointAtTime(timeMillis, dataPoint)
        } else {
            sample.time = timeMillis
            sample.dataPoint = dataPoint
        }
    }

    fun clear() {
        samples.fill(null)
        index = 0
    }
}
