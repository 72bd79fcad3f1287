package mrzdata

import com.dramevik.mrz.MrzRecord

/** The record of an identity card's two-line zone (MRZ format MRTD_TD2) with its optional data field. */
class MrzTextRecord(record: MrzRecord, @JvmField val text: String) : MrzRecord(record)
