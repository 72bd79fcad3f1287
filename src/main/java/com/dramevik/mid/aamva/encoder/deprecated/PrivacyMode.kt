package com.dramevik.mid.aamva.encoder.deprecated

/**
 * What the deprecated encoder leaves unmasked: everything, the partial set, the age elements only,
 * or no personal data (PersonalInfoEncoder.addElement).
 */
enum class PrivacyMode {
    FULL_INFO,
    PARTIAL_INFO,
    AGE_ONLY,
    NO_PII,
}
