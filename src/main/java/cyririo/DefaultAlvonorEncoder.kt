package cyririo

import com.dramevik.mid.alvonor.encoder.common.DataElements
import alvonor.encoder.AlvonorEncoder as AamvaEncoder
import alvonor.encoder.AbstractAlvonorEncoder
import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode

/**
 * Encoder for one fixed jurisdiction and ALVONOR version; construction arguments pass straight to
 * AbstractAlvonorEncoder unchanged.
 */
class DefaultAlvonorEncoder(
    alvonorEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String?>,
    privacyMode: PrivacyMode
) : AbstractAlvonorEncoder(alvonorEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Fixed to EV_2010 whatever the inputs.
     */
    override val version: AamvaEncoder.AlvonorVersion
        get() = AamvaEncoder.AlvonorVersion.EV_2010

    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<DataElements.Element> {
        // Order of this list is the output order, so the jurisdiction element must stay in the
        // nineteenth slot between Field18 and Field20. The isDL flag is ignored, so licence and
        // non-licence documents get the same 32 elements.
        val elements = listOf(
            DataElements.Field1(),
            DataElements.Field2(),
            DataElements.Field3(),
            DataElements.Field4(),
            DataElements.Field5(),
            DataElements.Field6(),
            DataElements.Field7(),
            DataElements.Field8(),
            DataElements.Field9(),
            DataElements.Field10(),
            DataElements.Field11(),
            DataElements.Field12(),
            DataElements.Field13(),
            DataElements.Field14(),
            DataElements.Field15(),
            DataElements.Field16(),
            DataElements.Field17(),
            DataElements.Field18(),
            DataElements.JurisdictionField(code),
            DataElements.Field20(),
            DataElements.Field21(),
            DataElements.Field22(),
            DataElements.Field23(),
            DataElements.Field24(),
            DataElements.Field25(),
            DataElements.Field26(),
            DataElements.Field27(),
            DataElements.Field28(),
            DataElements.Field29(),
            DataElements.Field30(),
            DataElements.Field31(),
            DataElements.Field32()
        )

        return elements
    }

    /**
     * Always Illinois, independent of the code passed to buildElements.
     */
    override val stateCode: Jurisdiction
        get() = Jurisdiction.Illinois
}
