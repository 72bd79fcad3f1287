package com.dramevik.mobileid.realid

import app.person.AgeCalculator
import app.timestamp.ServerTimestampStore
import compliance.RealIdCompliance

/**
 * Whether a credential's holder may apply for a REAL ID (the details screen's application button,
 * the main menu's Real ID entry): the credential is not fully compliant yet, by its REAL ID marking
 * (its "realId" attribute), and the holder's age is known by the server's time.
 */
class ComplianceChecker(serverTimestampStore: ServerTimestampStore) {
    private val ageCalculator = AgeCalculator(serverTimestampStore)

    fun isCompliant(realId: String?, birthDate: String?): Boolean =
        RealIdCompliance.fromString(realId) != RealIdCompliance.FULLY_COMPLIANT &&
            ageCalculator.calculateAge(birthDate) >= 0
}
