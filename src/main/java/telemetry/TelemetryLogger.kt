/*
 * Records debug and timing log entries in the shared TimingTracker and later prints a timing
 * report from them. log() filters each call through debugConfig. For "TBS" it adds a timestamped
 * copy to TimingTracker.pendingEvents and prints it, and for "TTM" it stores a timestamped copy in
 * TimingTracker.timestamps under its actionTag. In both cases it also hands the untimed entry to
 * the config's registry. isEnabled() sorts both collections, prints stage durations and pending
 * entries, then clears them, so it belongs after a transaction's log calls.
 */
package telemetry

import app.log4.DebugLogEntry
import app.log4.LogLevel
import app.presentment.DebugConfig
import app.presentment.DeviceTimestampComparator
import app.presentment.ReaderTimestampComparator
import app.presentment.TimingTracker
import logging.Logger2
import logging.LoggerRegistry

class TelemetryLogger : Logger2 {
    var debugConfig: DebugConfig? = null
    var enabledLevels: Set<LogLevel> = emptySet()

    /**
     * Builds an insertion-ordered set of log levels that only grows, so repeated configure calls
     * widen it.
     */
    class LogConfig {
        var debugCallback: LoggerRegistry? = null
        val levels = LinkedHashSet<LogLevel>()

        // With arrayOf(LogLevel.DEBUG) the set becomes DEBUG, TRANSACTION_TIME, TROUBLESHOOTING,
        // since DEBUG also brings in the other two. The default call adds only TROUBLESHOOTING. It
        // returns this for chaining.
        fun configure(
            logLevel: Array<LogLevel> = arrayOf(LogLevel.TROUBLESHOOTING),
            debugCallback: LoggerRegistry? = null
        ): LogConfig {
            this.debugCallback = debugCallback
            levels.addAll(logLevel)
            if (logLevel.contains(LogLevel.DEBUG)) {
                levels.add(LogLevel.TRANSACTION_TIME)
                levels.add(LogLevel.TROUBLESHOOTING)
                levels.add(LogLevel.DEBUG)
            }
            return this
        }
    }

    /**
     * Without a debugConfig it returns false and prints nothing.
     */
    override fun isEnabled(): Boolean {
            if (debugConfig == null) return false
            // toMap builds a LinkedHashMap from the sorted pairs, so iteration keeps the
            // comparator's order.
            val sortedTimestamps = TimingTracker.timestamps.toList()
                .sortedWith(DeviceTimestampComparator<Any>())
                .toMap()
            val builder = StringBuilder()
            sortedTimestamps.forEach { (_, event) ->
                // Each end marker is paired with its start marker to report the elapsed time.
                val elapsedTime = when (event.logType) {
                    "TransactionStart" -> 0L
                    "BLEScanStart" -> 0L
                    "BLEScanEnd" -> TimingTracker.elapsedBetween("BLEScanStart", event.logType)
                    "BLEConnectionStart" -> 0L
                    "BLEConnectionEnd" -> TimingTracker.elapsedBetween("BLEConnectionStart", event.logType)
                    "DeviceEngagementStart" -> 0L
                    "DeviceEngagementEnd" -> TimingTracker.elapsedBetween("DeviceEngagementStart", event.logType)
                    "NFCHandoverStart" -> 0L
                    "NFCHandoverEnd" -> TimingTracker.elapsedBetween("NFCHandoverStart", event.logType)
                    "NFCNegotiatedHandoverStart" -> 0L
                    "NFCNegotiatedHandoverEnd" -> TimingTracker.elapsedBetween("NFCNegotiatedHandoverStart", event.logType)
                    "NFCStaticHandoverStart" -> 0L
                    "NFCStaticHandoverEnd" -> TimingTracker.elapsedBetween("NFCStaticHandoverStart", event.logType)
                    "RequestReceiveStart" -> 0L
                    "RequestReceiveEnd" -> TimingTracker.elapsedBetween("RequestReceiveStart", event.logType)
                    "ResponseProcessingStart" -> 0L
                    "ResponseProcessingEnd" -> TimingTracker.elapsedBetween("ResponseProcessingStart", event.logType)
                    "ResponseTransferStart" -> 0L
                    "ResponseTransferComplete" -> TimingTracker.elapsedBetween("ResponseTransferStart", event.logType)
                    "TransactionComplete" -> TimingTracker.elapsedBetween("TransactionStart", event.logType)
                    else -> 0L
                }
                // Start markers and unknown types yield 0, so they print without a duration, and
                // an end marker whose computed time is 0 or less prints the same way.
                val logEntry = if (elapsedTime > 0) "${event.getLogString()}: Duration : $elapsedTime ms\n" else "${event.getLogString()}\n"
                builder.append(logEntry)
            }
            println(builder.toString())

            val sortedPendingEvents = TimingTracker.pendingEvents.sortedWith(ReaderTimestampComparator<Any>())
            val pendingBuilder = StringBuilder()
            sortedPendingEvents.forEach { (_, event) ->
                pendingBuilder.append("${event.getLogString()}\n")
            }
            println(pendingBuilder.toString())
            // Both collections are emptied after printing, so the next report covers only events
            // logged since.
            TimingTracker.pendingEvents.clear()
            TimingTracker.timestamps.clear()
            return true
        }

        override fun log(sessionId: Long, message: String, component: String, logType: String, actionTag: String, isPII: Boolean): Boolean {
            // PII entries are dropped unless the config is enabled, and nothing is recorded while
            // the config is suppressed.
            if (debugConfig == null || (isPII && !debugConfig!!.isEnabled)) return false
             if (debugConfig!!.isSuppressed) return false
             // The registry receives this untimed entry in every branch, while the tracker gets
             // separate timestamped copies.
             val event = DebugLogEntry(
                 sessionId = sessionId,
                 tag = component,
                 message = message,
                 actionTag = actionTag,
                 logType = logType,
                 isPII = isPII
             )
             when (logType) {
                 "TBS" -> {
                     // The trailing newline is added because print writes none.
                     if ((!debugConfig!!.isSuppressed && debugConfig!!.levels.contains(LogLevel.TROUBLESHOOTING)) || debugConfig!!.isEnabled) {
                         val timedEvent = DebugLogEntry(
                             sessionId = sessionId,
                             tag = "TBS",
                             message = "$message\n",
                             logType = logType,
                             timestamp = System.currentTimeMillis()
                         )
                         TimingTracker.pendingEvents.add(Pair(logType, timedEvent))
                         print(timedEvent.getLogString())
                         debugConfig!!.registry?.registerLogger(event)
                     }
                 }

                 "TTM" -> {
                     // The copy's logType is set to actionTag so that marker names in the report,
                     // such as BLEScanEnd, match it. A repeated actionTag replaces the earlier
                     // timestamp.
                     if ((!debugConfig!!.isSuppressed && debugConfig!!.levels.contains(LogLevel.TRANSACTION_TIME)) || debugConfig!!.isEnabled) {
                         val timedEvent = DebugLogEntry(
                             sessionId = sessionId,
                             tag = "TTM",
                             message = message,
                             logType = actionTag,
                             timestamp = System.currentTimeMillis()
                         )
                         TimingTracker.timestamps[actionTag] = timedEvent
                         debugConfig!!.registry?.registerLogger(event)
                     }
                 }

                 else -> {
                     // Other log types reach the registry only when the config is enabled.
                     if (debugConfig!!.isEnabled) {
                         debugConfig!!.registry?.registerLogger(event)
                     }
                 }
             }
             return !debugConfig!!.isSuppressed
        }
}
