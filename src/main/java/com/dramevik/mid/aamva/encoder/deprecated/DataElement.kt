package com.dramevik.mid.aamva.encoder.deprecated

/**
 * The data elements that the deprecated PersonalInfoEncoder writes, by their element ids, in the
 * order of its value table (the order in which encode() adds them).
 */
enum class DataElement {
    DAQ, DCA, DCB, DCD, DBA, DCS, DAC, DAD, DBD, DBB, DBC, DAY, DAU, DAG, DAI, DAK, DCF, DDE, DDF, DDG,
    DCG, DAJ, DAH, DCK, DCU, DAZ, DDA, DDB, DDC, DDD, DAW, DDH, DDI, DDK, DDL, DDJ;

    companion object {
        /** The element of that id; null for a jurisdiction ("Z") or unknown id. */
        @JvmStatic
        fun fromCode(code: String): DataElement? = values().firstOrNull { it.name == code }
    }
}
