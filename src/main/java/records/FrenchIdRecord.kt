package records

import com.dramevik.mrz.MrzRecord

/**
 * The record of a French identity card's zone (MRZ format FRENCH_ID) with its optional data field.
 * com.dramevik.mrz.MrzParser reads no such zone yet, so nothing makes one.
 */
class FrenchIdRecord(record: MrzRecord, @JvmField val extraData: String) : MrzRecord(record)
