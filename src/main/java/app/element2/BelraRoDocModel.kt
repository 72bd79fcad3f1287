package app.element2

/**
 * As a data class, equality compares itemsRequest by array reference, not by its contents.
 */
data class BelraRoDocModel(
    val docType: String?,
    val belraRoModel: BelraRoModel?,
    val itemsRequest: ByteArray?,
)
