package activation

/**
 * QR code content.
 */
data class QrCode(val body: String)
