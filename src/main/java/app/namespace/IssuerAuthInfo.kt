/*
 * Holds issuer signing and validity dates, an optional update date, and an expiry flag.
 */
package app.namespace

import java.util.Date

data class IssuerAuthInfo(
    val signed: Date,
    val validFrom: Date,
    val validUntil: Date,
    val expectedUpdate: Date?,
    val isExpired: Boolean
)
