package analytics

/** The analytics session of this process: when it started and how many events it has counted. */
object AnalyticsSession {
    val startTime: Long = System.currentTimeMillis()

    var eventIndex: Int = 0
}
