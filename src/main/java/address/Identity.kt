/*
 * Wraps a collection of IdDocument values, empty by default, that toString prints.
 */
package address

data class Identity(
    val idDocuments: Collection<IdDocument> = emptyList(),
) {
    override fun toString(): String = "Identity(idDocuments=$idDocuments)"
}
