package app.presentment

/**
 * The NFC transport's configs: the largest data length of one APDU exchange and the time a
 * reader's command is waited for ([app.ble.TransportConfigs.getNfcConfigs] sets 257 and 1500 ms).
 */
class StepContext {
    var maxDataLength: Int = 0
    var timeoutMillis: Long = 0L
}
