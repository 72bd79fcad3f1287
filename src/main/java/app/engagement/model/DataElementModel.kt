package app.engagement.model

/**
 * For every data element
 * signing can be successful or may contain an error code.
 * Success -> signed item bytes.
 * Failure -> error code.
 * */
data class DataElementModel(
    val identifier: String,
    val issueSignedItem: ByteArray? = null,
    val error: Int? = null
)
