/*
 * Times an NFC document read and its server round trips, taking a fresh reading from the injected
 * TimeProvider at each step. readingFlowStarted and readingFlowFinished bracket the whole
 * connection, apduProcessStart and apduProcessFinished bracket each command exchange, and
 * responseReceived splits each server round trip into network and server time. Each finish call
 * subtracts whatever start timestamp is stored, so it must follow its start. Totals persist until
 * reset, and analytics returns a snapshot of them.
 */
package com.dramevik.fentavik.nfc.reader.domain.model

import com.dramevik.fentavik.nfc.reader.domain.entities.DocumentReadingAnalytics
import com.dramevik.fentavik.nfc.reader.domain.util.fromServerTimestampToMillis

import java.math.BigDecimal
import java.sql.Timestamp

internal class ReadingAnalyticsService(
    private val timeProvider: TimeProvider
) : AnalyticsService {
    /**
     * Durations in milliseconds: connection time is replaced on each flow, while the other four
     * add up over calls until reset.
     */
    private var nfcConnectionTime: Long = 0
    private var nfcExecutionTime: Long = 0
    private var serverTime: Long = 0
    private var networkTime: Long = 0
    private var requestResponseTime: Long = 0
    /**
     * Clock readings held between a start call and its matching finish call.
     */
    private var timestampNfcConnectionStart: Long = 0
    private var timestampNfcConnectionStop: Long = 0
    private var timestampNfcExecutionStart: Long = 0
    private var timestampNfcExecutionStop: Long = 0

    private val currentTimeMillis: Long
        get() = timeProvider.currentTimeMillis()

    override fun analytics(): DocumentReadingAnalytics =
        DocumentReadingAnalytics(nfcConnectionTime, nfcExecutionTime, requestResponseTime, networkTime, serverTime)

    /**
     * Adds rather than replaces, so several APDU exchanges sum into one execution time.
     */
    override fun apduProcessFinished() {
        timestampNfcExecutionStop = currentTimeMillis
        nfcExecutionTime += timeDiff(timestampNfcExecutionStart, timestampNfcExecutionStop)
    }

    override fun apduProcessStart() {
        timestampNfcExecutionStart = currentTimeMillis
    }

    /**
     * Overwrites the connection time, so only the latest started and finished flow is reported.
     */
    override fun readingFlowFinished() {
        timestampNfcConnectionStop =  currentTimeMillis
        nfcConnectionTime = timeDiff(timestampNfcConnectionStart, timestampNfcConnectionStop)
    }

    override fun readingFlowStarted() {
        timestampNfcConnectionStart = currentTimeMillis
    }

    override fun reset() {
        nfcConnectionTime = DEFAULT_VALUE
        nfcExecutionTime = DEFAULT_VALUE
        serverTime = DEFAULT_VALUE
        networkTime = DEFAULT_VALUE
        requestResponseTime = DEFAULT_VALUE
        timestampNfcConnectionStart = DEFAULT_VALUE
        timestampNfcConnectionStop = DEFAULT_VALUE
        timestampNfcExecutionStart = DEFAULT_VALUE
        timestampNfcExecutionStop = DEFAULT_VALUE
    }
    /**
     * Example with converted values requestSent 10000, serverReceived 10040, serverSent 10100 and
     * a local clock of 10150: request-response grows by 150, network by 40 + 50 = 90 and server by
     * 60; for each call, network plus server equals request-response.
     */
    override fun responseReceived(requestSent: BigDecimal, serverReceived: BigDecimal, serverSent: BigDecimal) {
        val responseReceived: Long = currentTimeMillis
        this.requestResponseTime += timeDiff(fromServerTimestampToMillis(requestSent), responseReceived)
        this.networkTime += (serverTimeDiff(requestSent, serverReceived) + (timeDiff(fromServerTimestampToMillis(serverSent), responseReceived)))
        this.serverTime += serverTimeDiff(serverReceived, serverSent)
    }

    /**
     * Builds whole seconds plus a three-digit fraction from the clock: for 1700000000123 ms the
     * seconds part is 1700000000 and the fraction is the last three digits, 123, giving
     * 1700000000.123.
     */
    override fun serverRequestTimestamp(): BigDecimal  {
        val now = currentTimeMillis
        val date = Timestamp(now)

        val stringNow = now.toString()

        val microSecSpecifier = 3
        require(microSecSpecifier >= 0) { "Requested character count $microSecSpecifier is less than zero." }
        val count: Int =
            if (microSecSpecifier > stringNow.length) stringNow.length else microSecSpecifier

        // compose the Timestamp
        val microsStr = stringNow.substring(stringNow.length - count)
        val denomination = 1000L
        val resTimeStampMilliSecs = date.time/denomination
        return BigDecimal("$resTimeStampMilliSecs.$microsStr")
    }

    private fun timeDiff(timestampStart: Long, timestampStop: Long): Long = timestampStop - timestampStart

    private fun serverTimeDiff(timestampStart: BigDecimal, timestampStop: BigDecimal): Long {
        return timeDiff(fromServerTimestampToMillis(timestampStart), fromServerTimestampToMillis(timestampStop))
    }

    internal companion object {
        private const val DEFAULT_VALUE= 0L
    }
}
