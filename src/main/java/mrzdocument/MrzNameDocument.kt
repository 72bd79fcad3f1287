package mrzdocument

import com.dramevik.mrz.MrzRecord

/**
 * The record of an identity card's three-line zone (MRZ format MRTD_TD1) with its two optional data
 * fields, of the first line and of the second (app.capture8.MrzDataVariantC's primary and secondary names).
 */
class MrzNameDocument(
    record: MrzRecord,
    @JvmField val primaryName: String,
    @JvmField val secondaryName: String
) : MrzRecord(record)
