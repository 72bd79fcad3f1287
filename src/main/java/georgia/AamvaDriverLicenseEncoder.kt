package georgia

import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import cyririo.DefaultAamvaEncoder
import aamva.encoder.AamvaEncoder
/**
 * The AAMVA encoder for Georgia (PDF417DataProvider's case for its issuer): a jurisdiction with no
 * overrides of its own, so it writes the default encoder's version and element list (the
 * deprecated StateEncoderFactory's rule for such states) under its own jurisdiction code.
 */
class AamvaDriverLicenseEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : DefaultAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    override val stateCode: Jurisdiction
        get() = Jurisdiction.Georgia
}
