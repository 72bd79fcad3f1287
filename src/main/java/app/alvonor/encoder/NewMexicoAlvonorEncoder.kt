package app.alvonor.encoder

import alvonor.encoder.AbstractAlvonorEncoder
import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode
import com.dramevik.mid.alvonor.encoder.common.c_2
import cyririo.DefaultAlvonorEncoder
import alvonor.encoder.AlvonorEncoder as AamvaEncoder

/**
 * The ALVONOR encoder for New Mexico (PDF417DataProvider's case for its issuer): a jurisdiction with no
 * overrides of its own, so it writes the default encoder's version and element list (the
 * deprecated StateEncoderFactory's rule for such states) under its own jurisdiction code.
 */
class NewMexicoAlvonorEncoder(
    alvonorEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAlvonorEncoder(alvonorEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    private val standard = DefaultAlvonorEncoder(alvonorEncoder, isDriverLicense, personalInfoMap, privacyMode)

    override val version: AamvaEncoder.AlvonorVersion
        get() = standard.version

    override val stateCode: Jurisdiction
        get() = Jurisdiction.NewMexico

    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<c_2.N_2> =
        standard.buildElements(isDL, code)
}
