package aamva.encoder

import aamva.model.Jurisdiction

/**
 * Builds the encoded licence data: the version and issuing state first, then one data element at a
 * time into its subfile.
 */
interface AamvaEncoder {

    enum class AamvaVersion {
        EV_2000,
        EV_2003,
        EV_2005,
        EV_2009,
        EV_2010,
        EV_2011,
        EV_2012,
        EV_2013,
        EV_2016,
    }

    enum class DocumentType2 {
        Jurisdiction,
        Identification,
        License,
    }

    fun initVersion(version: AamvaVersion, jurisdiction: Jurisdiction, forScanning: Boolean)

    fun addDataElement(id: String, type: DocumentType2, data: String, override: Boolean)

    fun getEncodedData(): String
}
