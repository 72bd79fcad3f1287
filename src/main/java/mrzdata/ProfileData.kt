package mrzdata

import com.dramevik.mrz.MrzRecord

/** The record of a type B visa's zone (MRZ format MRV_VISA_B, two lines of 36) with its optional data field. */
class ProfileData(record: MrzRecord, @JvmField val name: String) : MrzRecord(record)
