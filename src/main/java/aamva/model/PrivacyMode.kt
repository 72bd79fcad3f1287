package aamva.model

/**
 * What a presented licence shows: the whole document or only the fields one purpose needs.
 */
enum class PrivacyMode {
    PROVE_AGE,
    FULL_INFO,
    AIRPORT,
    RENT_CAR,
    STATE_SERVICES,
}
