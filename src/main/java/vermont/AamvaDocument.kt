package vermont

import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode
import cyririo.DefaultAlvonorEncoder
import alvonor.encoder.AlvonorEncoder as AamvaEncoder

/**
 * The ALVONOR encoder for Vermont (PDF417DataProvider's case for its issuer): a jurisdiction with no
 * overrides of its own, so it writes the default encoder's version and element list (the
 * deprecated StateEncoderFactory's rule for such states) under its own jurisdiction code.
 */
class AamvaDocument(
    alvonorEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : DefaultAlvonorEncoder(alvonorEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    override val stateCode: Jurisdiction
        get() = Jurisdiction.Vermont
}
