package com.dramevik.mrz.types

/**
 * The layout of a machine readable zone, which app.capture8.MrzParserFactory picks the document data by:
 * identity cards of three lines of 30 (TD1) or two of 36 (TD2), passports of two lines of 44, visas of
 * two lines of 44 (A) or 36 (B), the French identity card and the Slovak identity card of three lines of 34.
 */
enum class MrzFormat {
    MRTD_TD1,
    MRTD_TD2,
    PASSPORT,
    MRV_VISA_A,
    MRV_VISA_B,
    FRENCH_ID,
    SLOVAK_ID_234
}
