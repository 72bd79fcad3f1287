package telemetry

import app.log4.DebugLogEntry
import app.log4.LogLevel
import app.presentment.DebugConfig
import app.presentment.TimingTracker
import logging.LoggerRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The presentment's step log, set up as PresentmentController2.deviceEngagement sets it up. */
class TelemetryLoggerTest {

    @Test
    fun transactionTimesAreReportedOnceAndPersonalMessagesNeedTheDebugLevel() {
        val registered = mutableListOf<DebugLogEntry>()
        val registry = object : LoggerRegistry {
            override fun registerLogger(logger: DebugLogEntry) { registered += logger }
        }
        val config = TelemetryLogger.LogConfig().configure(arrayOf(LogLevel.TRANSACTION_TIME), registry)
        val logger = TelemetryLogger()
        logger.enabledLevels = config.levels.toSet()
        logger.debugConfig = DebugConfig(logger.enabledLevels, config.debugCallback)

        assertTrue(logger.log(1L, "Transaction started", "ISO18013-Presentment", "TTM", "TransactionStart", false))
        assertTrue(logger.log(1L, "Transaction complete", "ISO18013-Presentment", "TTM", "TransactionComplete", false))
        assertFalse(logger.log(1L, "issuer payload", "ISO18013-Presentment", "DEBUG", "ResponseInfo", true))
        assertEquals(listOf("TransactionStart", "TransactionComplete"), registered.map { it.actionTag })
        assertEquals(setOf("TransactionStart", "TransactionComplete"), TimingTracker.timestamps.keys)

        // The report prints the buffered steps and empties the buffers.
        assertTrue(logger.isEnabled())
        assertTrue(TimingTracker.timestamps.isEmpty())
    }
}
