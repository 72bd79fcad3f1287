package mrzdocument

import com.dramevik.mrz.MrzRecord

/**
 * The record of a passport's zone (MRZ format PASSPORT) with its optional data field, the personal
 * number (app.capture8.MrzDataVariantB's optional value).
 */
class MrzOptionalDocument(record: MrzRecord, @JvmField val optionalValue: String) : MrzRecord(record)
