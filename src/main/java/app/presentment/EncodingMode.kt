package app.presentment

/**
 * How the device engagement reaches the reader: shown as a QR code, handed over when the reader
 * taps (negotiated NFC), or read as a static NFC tag. TransferSetup maps the ordinal to the
 * engagement channel, so the order matters.
 */
enum class EncodingMode {
    QR,
    AWAIT_NFC,
    SCAN_NFC
}
