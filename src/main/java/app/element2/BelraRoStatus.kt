package app.element2

/**
 * docType may be null, and certificate info defaults to null when not supplied.
 */
data class BelraRoStatus(
    val docType: String?,
    val belraRoStatusCode: BelraRoStatusCode,
    val readerCertInfo: ReaderCertInfo? = null
)
