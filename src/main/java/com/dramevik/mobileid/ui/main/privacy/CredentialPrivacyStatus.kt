/*
 * Turns a credential's AttributeSet into a fixed set of boolean flags for the Privacy Tab. The
 * companion factory reads each attribute by its key. Most flags are parsed as text booleans that
 * default to false. The enhanced flag comes from a numeric indicator, and the two compliance flags
 * come from comparing the "realId" value with RealIdCompliance names.
 */
package com.dramevik.mobileid.ui.main.privacy

import activation.AttributeSet
import compliance.RealIdCompliance

/**
 * Privacy status data for showing in Privacy Tab.
 * Each field represents a Flag value of the credential.
 */
class CredentialPrivacyStatus(
    val enhancedStatus: Boolean,
    val donorStatus: Boolean,
    val veteranStatus: Boolean,
    val melsaTixFull: Boolean,
    val melsaTixMaterial: Boolean,
    val limitedTermStatus: Boolean,
    val medicalAlertStatus: Boolean,
    val hearingImpairedStatus: Boolean,
    val documentInterlockStatus: Boolean,
    val advancedDirectiveStatus: Boolean,
    val sexOffenderStatus: Boolean,
    val nonDomiciledStatus: Boolean,
    val modifiedLicenseStatus: Boolean
) {
    companion object {
        fun fromAttributes(attributes: AttributeSet): CredentialPrivacyStatus {
            val edlCredentialIndicator = attributes.lookup("edlCredentialIndicator")
            // True only when the indicator is present, non-empty and parses to a positive integer:
            // "1" gives true, while "0", empty or absent gives false. A non-numeric value makes
            // toInt throw NumberFormatException.
            val isEnhanced = !edlCredentialIndicator.isNullOrEmpty() && edlCredentialIndicator.toInt() > 0
            // toBoolean is true only for "true" in any letter case, so "1", "yes" or a missing key
            // all give false.
            fun parseBooleanFlag(key: String) = attributes.lookup(key)?.toBoolean() ?: false
            // The realId checks are exact, case-sensitive matches against enum names. Both compare
            // the same value with different names, so at most one of melsaTixFull and
            // melsaTixMaterial is true.
            return CredentialPrivacyStatus(
                enhancedStatus = isEnhanced,
                donorStatus = parseBooleanFlag("donor"),
                veteranStatus = parseBooleanFlag("veteran"),
                melsaTixFull = attributes.lookup("realId") == RealIdCompliance.FULLY_COMPLIANT.name,
                melsaTixMaterial = attributes.lookup("realId") == RealIdCompliance.MATERIALLY_COMPLIANT.name,
                limitedTermStatus = parseBooleanFlag("limitedTerm"),
                medicalAlertStatus = parseBooleanFlag("medicalAlert"),
                hearingImpairedStatus = parseBooleanFlag("hearingImpaired"),
                documentInterlockStatus = parseBooleanFlag("documentInterlock"),
                advancedDirectiveStatus = parseBooleanFlag("medAdvDir"),
                sexOffenderStatus = parseBooleanFlag("sexOffender"),
                nonDomiciledStatus = parseBooleanFlag("nonDomiciled"),
                modifiedLicenseStatus = parseBooleanFlag("documentModified")
            )
        }
    }
}
