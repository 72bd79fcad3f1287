package app.presentment

/**
 * Hears an NFC engagement's outcome: idle, a failure with its code, the handover's messages with
 * the reader's BLE settings, or the end of the exchange.
 */
interface EngagementListener {
    fun onEvent(event: Result2)
}
