package app.calmelia

import alvonor.encoder.AlvonorEncoder
import alvonor.encoder.AbstractAlvonorEncoder
import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode
import com.dramevik.mid.alvonor.encoder.common.AlvonorElement

/**
 * Fixes the version and jurisdiction, and passes the remaining input straight to
 * AbstractAlvonorEncoder.
 */
class AlvonorEncoder2010(
    alvonorEncoder: AlvonorEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode,
) : AbstractAlvonorEncoder(
    alvonorEncoder,
    isDriverLicense,
    personalInfoMap,
    privacyMode,
) {
    override val version = AlvonorEncoder.AlvonorVersion.EV_2010

    /**
     * Always the same jurisdiction, whatever the input.
     */
    override val stateCode get() = Jurisdiction.SampleState

    /**
     * isDL is not read here, so licence and non-licence documents get the same 32 elements. Only
     * F19 depends on the jurisdiction code.
     */
    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<AlvonorElement.Field> {
        // A new list is built on every call, with elements F01 through F32 in order.
        return listOf(
            AlvonorElement.F01(),
            AlvonorElement.F02(),
            AlvonorElement.F03(),
            AlvonorElement.F04(),
            AlvonorElement.F05(),
            AlvonorElement.F06(),
            AlvonorElement.F07(),
            AlvonorElement.F08(),
            AlvonorElement.F09(),
            AlvonorElement.F10(),
            AlvonorElement.F11(),
            AlvonorElement.F12(),
            AlvonorElement.F13(),
            AlvonorElement.F14(),
            AlvonorElement.F15(),
            AlvonorElement.F16(),
            AlvonorElement.F17(),
            AlvonorElement.F18(),
            AlvonorElement.F19(code),
            AlvonorElement.F20(),
            AlvonorElement.F21(),
            AlvonorElement.F22(),
            AlvonorElement.F23(),
            AlvonorElement.F24(),
            AlvonorElement.F25(),
            AlvonorElement.F26(),
            AlvonorElement.F27(),
            AlvonorElement.F28(),
            AlvonorElement.F29(),
            AlvonorElement.F30(),
            AlvonorElement.F31(),
            AlvonorElement.F32(),
        )
    }
}
