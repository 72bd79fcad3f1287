package belsavo

import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode
import alvonor.encoder.AlvonorEncoder
import alvonor.encoder.AbstractAlvonorEncoder
import com.dramevik.mid.alvonor.encoder.common.CommonElements

/**
 * Encodes license data as ALVONOR elements, always reporting version EV_2010 and the Michigan
 * jurisdiction.
 */
class AlvonorLicenseEncoder(
    alvonorEncoder: AlvonorEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAlvonorEncoder(alvonorEncoder, isDriverLicense, personalInfoMap, privacyMode) {
    private val encodingVersion = AlvonorEncoder.AlvonorVersion.EV_2010
    private val jurisdiction = Jurisdiction.Michigan

    /**
     * Both parameters are ignored except code, which only Element19 receives; isDL has no effect
     * on the list.
     */
    public override fun buildElements(
        isDL: Boolean,
        code: Jurisdiction
    ): List<CommonElements.Element> {
        // Always returns the same 32 elements in a fixed order, Element1 through Element32;
        // reordering changes the element sequence handed to the encoder.
        return listOf(
            CommonElements.Element1(),
            CommonElements.Element2(),
            CommonElements.Element3(),
            CommonElements.Element4(),
            CommonElements.Element5(),
            CommonElements.Element6(),
            CommonElements.Element7(),
            CommonElements.Element8(),
            CommonElements.Element9(),
            CommonElements.Element10(),
            CommonElements.Element11(),
            CommonElements.Element12(),
            CommonElements.Element13(),
            CommonElements.Element14(),
            CommonElements.Element15(),
            CommonElements.Element16(),
            CommonElements.Element17(),
            CommonElements.Element18(),
            CommonElements.Element19(code),
            CommonElements.Element20(),
            CommonElements.Element21(),
            CommonElements.Element22(),
            CommonElements.Element23(),
            CommonElements.Element24(),
            CommonElements.Element25(),
            CommonElements.Element26(),
            CommonElements.Element27(),
            CommonElements.Element28(),
            CommonElements.Element29(),
            CommonElements.Element30(),
            CommonElements.Element31(),
            CommonElements.Element32()
        )
    }

    /**
     * Returns the fixed jurisdiction field, independent of the code passed to buildElements.
     */
    override fun getStateCode(): Jurisdiction {
        return this.jurisdiction
    }

    /**
     * Returns the fixed EV_2010 version regardless of constructor arguments.
     */
    override fun getVersion(): AlvonorEncoder.AlvonorVersion {
        return encodingVersion
    }
}
