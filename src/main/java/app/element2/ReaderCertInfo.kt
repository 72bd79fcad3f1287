/*
 * Holds the subject name fields of a reader certificate plus an optional warning, and renders them
 * as one labelled line.
 */
package app.element2

class ReaderCertInfo(
    val commonName: String,
    val stateOrProvinceName: String,
    val locality: String,
    val organizationName: String,
    val organizationUnitName: String,
    val countryName: String,
    val warning: String? = null,
) {
    /**
     * A null warning appears as the literal text null.
     */
    override fun toString(): String {
        return "CN name:$commonName, stateName:$stateOrProvinceName, Locality:$locality, " +
                "Organization:$organizationName, OrganizationUnitName:$organizationUnitName, " +
                "Country:$countryName, warning=$warning"
    }

}
