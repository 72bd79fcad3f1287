/*
 * Pairs a doc type with one error code reported for that whole document.
 */
package mdoc

data class DocumentError(
    val docType: String,
    val errorCode: Int
)
