/*
 * Pairs an identifier with a nullable value of any type, optionally tagged with docType and
 * namespace.
 */
package app.engagement.model

data class MDLAttributes(
    val identifier: String,
    val identifierValue: Any?,
    val docType: String = "",
    val namespace: String = "",
)
