package mrzdata

import com.dramevik.mrz.MrzRecord

/** The record of a type A visa's zone (MRZ format MRV_VISA_A, two lines of 44) with its optional data field. */
class ModelData(record: MrzRecord, @JvmField val name: String) : MrzRecord(record)
