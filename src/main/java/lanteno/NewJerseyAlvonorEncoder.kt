package lanteno

import alvonor.encoder.AlvonorEncoder
import alvonor.encoder.AbstractAlvonorEncoder
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements
import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode

/**
 * Fixes the encoding to New Jersey and the 2010 ALVONOR version, and adds no field rules beyond
 * buildElements.
 */
class NewJerseyAlvonorEncoder(
    alvonorEncoder: AlvonorEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAlvonorEncoder(alvonorEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    override val stateCode: Jurisdiction
        get() = jurisdiction

    override val version: AlvonorEncoder.AlvonorVersion
        get() = AlvonorEncoder.AlvonorVersion.EV_2010

    /**
     * This is initialised after the stateCode getter is declared, so a read of stateCode from the
     * superclass constructor would see null here.
     */
    private val jurisdiction: Jurisdiction = Jurisdiction.NewJersey

    override fun buildElements(
        isDL: Boolean,
        code: Jurisdiction
    ): List<AlvonorElements.Field> {
        // The order of this list sets the order of the encoded fields, so reordering it changes
        // the output. Only Element19 takes the jurisdiction, passed through as given.
        return listOf(
            AlvonorElements.Element01(),
            AlvonorElements.Element02(),
            AlvonorElements.Element03(),
            AlvonorElements.Element04(),
            AlvonorElements.Element05(),
            AlvonorElements.Element06(),
            AlvonorElements.Element07(),
            AlvonorElements.Element08(),
            AlvonorElements.Element09(),
            AlvonorElements.Element10(),
            AlvonorElements.Element11(),
            AlvonorElements.Element12(),
            AlvonorElements.Element13(),
            AlvonorElements.Element14(),
            AlvonorElements.Element15(),
            AlvonorElements.Element16(),
            AlvonorElements.Element17(),
            AlvonorElements.Element18(),
            AlvonorElements.Element19(code),
            AlvonorElements.Element20(),
            AlvonorElements.Element21(),
            AlvonorElements.Element22(),
            AlvonorElements.Element23(),
            AlvonorElements.Element24(),
            AlvonorElements.Element25(),
            AlvonorElements.Element26(),
            AlvonorElements.Element27(),
            AlvonorElements.Element28(),
            AlvonorElements.Element29(),
            AlvonorElements.Element30(),
            AlvonorElements.Element31(),
            AlvonorElements.Element32()
        )
    }
}
