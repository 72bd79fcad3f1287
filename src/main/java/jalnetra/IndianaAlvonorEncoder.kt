package jalnetra

import alvonor.encoder.AlvonorEncoder
import alvonor.encoder.AbstractAlvonorEncoder
import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode

class IndianaAlvonorEncoder(
    alvonorEncoder: AlvonorEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAlvonorEncoder(alvonorEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Every Indiana document from this encoder is built against this fixed version, whatever the
     * other inputs.
     */
    override val version = AlvonorEncoder.AlvonorVersion.EV_2010
    override val stateCode = Jurisdiction.Indiana

    /**
     * The element list is always the same; isDL does not change it, and only code is passed
     * through, to the jurisdiction entry.
     */
    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<com.dramevik.mid.alvonor.encoder.common.DataElement.Entry> {
        // The list order sets the order of the encoded elements; the jurisdiction entry sits in
        // the nineteenth slot, between Field18 and Field20.
        return listOf(com.dramevik.mid.alvonor.encoder.common.DataElement.Field01(), com.dramevik.mid.alvonor.encoder.common.DataElement.Field02(),
                    com.dramevik.mid.alvonor.encoder.common.DataElement.Field03(), com.dramevik.mid.alvonor.encoder.common.DataElement.Field04(),
                    com.dramevik.mid.alvonor.encoder.common.DataElement.Field05(), com.dramevik.mid.alvonor.encoder.common.DataElement.Field06(),
                    com.dramevik.mid.alvonor.encoder.common.DataElement.Field07(), com.dramevik.mid.alvonor.encoder.common.DataElement.Field08(),
                    com.dramevik.mid.alvonor.encoder.common.DataElement.Field09(), com.dramevik.mid.alvonor.encoder.common.DataElement.Field10(),
                    com.dramevik.mid.alvonor.encoder.common.DataElement.Field11(), com.dramevik.mid.alvonor.encoder.common.DataElement.Field12(),
                    com.dramevik.mid.alvonor.encoder.common.DataElement.Field13(), com.dramevik.mid.alvonor.encoder.common.DataElement.Field14(),
                    com.dramevik.mid.alvonor.encoder.common.DataElement.Field15(), com.dramevik.mid.alvonor.encoder.common.DataElement.Field16(),
                    com.dramevik.mid.alvonor.encoder.common.DataElement.Field17(), com.dramevik.mid.alvonor.encoder.common.DataElement.Field18(),
                    com.dramevik.mid.alvonor.encoder.common.DataElement.JurisdictionField(code),
                    com.dramevik.mid.alvonor.encoder.common.DataElement.Field20(), com.dramevik.mid.alvonor.encoder.common.DataElement.Field21(),
                    com.dramevik.mid.alvonor.encoder.common.DataElement.Field22(), com.dramevik.mid.alvonor.encoder.common.DataElement.Field23(),
                    com.dramevik.mid.alvonor.encoder.common.DataElement.Field24(), com.dramevik.mid.alvonor.encoder.common.DataElement.Field25(),
                    com.dramevik.mid.alvonor.encoder.common.DataElement.Field26(), com.dramevik.mid.alvonor.encoder.common.DataElement.Field27(),
                    com.dramevik.mid.alvonor.encoder.common.DataElement.Field28(), com.dramevik.mid.alvonor.encoder.common.DataElement.Field29(),
                    com.dramevik.mid.alvonor.encoder.common.DataElement.Field30(), com.dramevik.mid.alvonor.encoder.common.DataElement.Field31(),
                    com.dramevik.mid.alvonor.encoder.common.DataElement.Field32())
    }
}
