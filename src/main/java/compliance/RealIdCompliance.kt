package compliance

/**
 * A credential's REAL ID compliance, as its "realId" attribute names it; [aamvaEncoding] is the
 * compliance type code that the barcode encoders write (AAMVA DDA).
 */
enum class RealIdCompliance(val aamvaEncoding: String) {
    FULLY_COMPLIANT("F"),
    MATERIALLY_COMPLIANT("M"),
    NON_COMPLIANT("N"),
    NOT_SUPPLIED("");

    companion object {
        /** The compliance of that name (in any case); NOT_SUPPLIED for none or an unknown one. */
        fun fromString(value: String?): RealIdCompliance =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: NOT_SUPPLIED
    }
}
