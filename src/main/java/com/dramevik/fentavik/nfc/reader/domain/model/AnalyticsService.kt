/*
 * Contract for timing an NFC document read: connection and APDU intervals, server round-trip
 * timestamps, a reset between reads and a snapshot of the collected analytics.
 */
package com.dramevik.fentavik.nfc.reader.domain.model

import com.dramevik.fentavik.nfc.reader.domain.entities.DocumentReadingAnalytics

import java.math.BigDecimal

public interface AnalyticsService {
    public fun serverRequestTimestamp(): BigDecimal
    public fun responseReceived(requestSentTimestamp: BigDecimal, responseReceivedTimestamp: BigDecimal, responseSentTimestamp: BigDecimal)
    public fun readingFlowStarted()
    public fun readingFlowFinished()
    public fun apduProcessStart()
    public fun apduProcessFinished()
    public fun reset()
    public fun analytics(): DocumentReadingAnalytics
}
