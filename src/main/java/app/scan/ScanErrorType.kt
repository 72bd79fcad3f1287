package app.scan

/**
 * Why a scanned QR code was refused; each has its own message on the scanner screen.
 */
enum class ScanErrorType {
    DUPLICATE_SCAN,
    DUPLICATE_TAP,
    INVALID,
    BROKEN_QR,
    OTHER_ERROR,
}
