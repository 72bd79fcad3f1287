/*
 * Pairs an issuance package with a server timestamp held as a Long.
 */
package issuance.api

class TimedIssuancePackage(
    val issuancePackage: IssuancePackage,
    val serverTimestamp: Long
)
