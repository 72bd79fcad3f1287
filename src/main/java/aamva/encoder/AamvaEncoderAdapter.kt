package aamva.encoder

import aamva.model.Jurisdiction
import com.dramevik.aamva.AAMVAEncoder
import com.dramevik.aamva.SubfileType
import com.dramevik.aamva.Version

/**
 * Bridges the local AamvaEncoder interface to the library AAMVAEncoder; each call maps local enums
 * to library enums and delegates with the other arguments unchanged.
 */
internal class AamvaEncoderAdapter(private val processor: AAMVAEncoder) : AamvaEncoder {
    override fun initVersion(version: AamvaEncoder.AamvaVersion, jurisdiction: Jurisdiction, forScanning: Boolean) {
        // Exhaustive when over the enum, so adding a version without a library mapping fails to
        // compile instead of falling through.
        val libVersion = when (version) {
            AamvaEncoder.AamvaVersion.EV_2000 -> Version.AAMVA_2000
            AamvaEncoder.AamvaVersion.EV_2003 -> Version.AAMVA_2003
            AamvaEncoder.AamvaVersion.EV_2005 -> Version.AAMVA_2005
            AamvaEncoder.AamvaVersion.EV_2009 -> Version.AAMVA_2009
            AamvaEncoder.AamvaVersion.EV_2010 -> Version.AAMVA_2010
            AamvaEncoder.AamvaVersion.EV_2011 -> Version.AAMVA_2011
            AamvaEncoder.AamvaVersion.EV_2012 -> Version.AAMVA_2012
            AamvaEncoder.AamvaVersion.EV_2013 -> Version.AAMVA_2013
            AamvaEncoder.AamvaVersion.EV_2016 -> Version.AAMVA_2016
        }
        // Only the jurisdiction's code goes to the library, not the Jurisdiction object.
        processor.initVersion(libVersion, jurisdiction.code, forScanning)
    }

    override fun addDataElement(id: String, type: AamvaEncoder.DocumentType2, data: String, override: Boolean) {
        // Each document type maps one-to-one onto a library subfile type.
        val subfileType = when (type) {
            AamvaEncoder.DocumentType2.Jurisdiction -> SubfileType.SUBFILETYPE_Jurisdiction
            AamvaEncoder.DocumentType2.Identification -> SubfileType.SUBFILETYPE_Identification
            AamvaEncoder.DocumentType2.License -> SubfileType.SUBFILETYPE_License
        }
        processor.addDataElement(id, subfileType, data, override)
    }

    /**
     * Reads the library's encodedData property on each call; nothing is cached here.
     */
    override fun getEncodedData(): String = processor.encodedData
}
