package app.mdoc.session

/** How a presentment session was engaged. */
enum class EngagementChannel {
    NFC_NEGOTIATED,
    NFC_STATIC,
    QR_CODE
}
