/*
 * Groups the issuer-signed items that belong to one namespace.
 */
package mdoc

data class IssuerNameSpace(
    val namespace: String,
    val issuerSignedItems: Collection<IssuerSignedItem>
)
