/*
 * Wraps a document type name as an inline value, used as map key.
 */
package app.document2

@JvmInline
value class DocType(val name: String)
