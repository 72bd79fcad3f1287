package alvonor.encoder

import alvonor.model.Jurisdiction
import com.dramevik.alvonor.ALVONOREncoder
import com.dramevik.alvonor.SubfileType
import com.dramevik.alvonor.Version

/**
 * Bridges the local AlvonorEncoder interface to the library ALVONOREncoder; each call maps local enums
 * to library enums and delegates with the other arguments unchanged.
 */
internal class AlvonorEncoderAdapter(private val processor: ALVONOREncoder) : AlvonorEncoder {
    override fun initVersion(version: AlvonorEncoder.AlvonorVersion, jurisdiction: Jurisdiction, forScanning: Boolean) {
        // Exhaustive when over the enum, so adding a version without a library mapping fails to
        // compile instead of falling through.
        val libVersion = when (version) {
            AlvonorEncoder.AlvonorVersion.EV_2000 -> Version.ALVONOR_2000
            AlvonorEncoder.AlvonorVersion.EV_2003 -> Version.ALVONOR_2003
            AlvonorEncoder.AlvonorVersion.EV_2005 -> Version.ALVONOR_2005
            AlvonorEncoder.AlvonorVersion.EV_2009 -> Version.ALVONOR_2009
            AlvonorEncoder.AlvonorVersion.EV_2010 -> Version.ALVONOR_2010
            AlvonorEncoder.AlvonorVersion.EV_2011 -> Version.ALVONOR_2011
            AlvonorEncoder.AlvonorVersion.EV_2012 -> Version.ALVONOR_2012
            AlvonorEncoder.AlvonorVersion.EV_2013 -> Version.ALVONOR_2013
            AlvonorEncoder.AlvonorVersion.EV_2016 -> Version.ALVONOR_2016
        }
        // Only the jurisdiction's code goes to the library, not the Jurisdiction object.
        processor.initVersion(libVersion, jurisdiction.code, forScanning)
    }

    override fun addDataElement(id: String, type: AlvonorEncoder.DocumentType2, data: String, override: Boolean) {
        // Each document type maps one-to-one onto a library subfile type.
        val subfileType = when (type) {
            AlvonorEncoder.DocumentType2.Jurisdiction -> SubfileType.SUBFILETYPE_Jurisdiction
            AlvonorEncoder.DocumentType2.Identification -> SubfileType.SUBFILETYPE_Identification
            AlvonorEncoder.DocumentType2.License -> SubfileType.SUBFILETYPE_License
        }
        processor.addDataElement(id, subfileType, data, override)
    }

    /**
     * Reads the library's encodedData property on each call; nothing is cached here.
     */
    override fun getEncodedData(): String = processor.encodedData
}
