package app.calmelia

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.AamvaElement

/**
 * Fixes the version and jurisdiction, and passes the remaining input straight to
 * AbstractAamvaEncoder.
 */
class AamvaEncoder2010(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode,
) : AbstractAamvaEncoder(
    aamvaEncoder,
    isDriverLicense,
    personalInfoMap,
    privacyMode,
) {
    override val version = AamvaEncoder.AamvaVersion.EV_2010

    /**
     * Always the same jurisdiction, whatever the input.
     */
    override val stateCode get() = Jurisdiction.SampleState

    /**
     * isDL is not read here, so licence and non-licence documents get the same 32 elements. Only
     * F19 depends on the jurisdiction code.
     */
    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<AamvaElement.Field> {
        // A new list is built on every call, with elements F01 through F32 in order.
        return listOf(
            AamvaElement.F01(),
            AamvaElement.F02(),
            AamvaElement.F03(),
            AamvaElement.F04(),
            AamvaElement.F05(),
            AamvaElement.F06(),
            AamvaElement.F07(),
            AamvaElement.F08(),
            AamvaElement.F09(),
            AamvaElement.F10(),
            AamvaElement.F11(),
            AamvaElement.F12(),
            AamvaElement.F13(),
            AamvaElement.F14(),
            AamvaElement.F15(),
            AamvaElement.F16(),
            AamvaElement.F17(),
            AamvaElement.F18(),
            AamvaElement.F19(code),
            AamvaElement.F20(),
            AamvaElement.F21(),
            AamvaElement.F22(),
            AamvaElement.F23(),
            AamvaElement.F24(),
            AamvaElement.F25(),
            AamvaElement.F26(),
            AamvaElement.F27(),
            AamvaElement.F28(),
            AamvaElement.F29(),
            AamvaElement.F30(),
            AamvaElement.F31(),
            AamvaElement.F32(),
        )
    }
}
