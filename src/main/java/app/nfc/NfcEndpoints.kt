package app.nfc

/**
 * The NFC reading server's address and the key it is called with, as the SDK settings give them
 * (NfcReaderFactory appends the reader's path to serverUrl).
 */
data class NfcEndpoints(
    val serverUrl: String,
    val signature: String
)
