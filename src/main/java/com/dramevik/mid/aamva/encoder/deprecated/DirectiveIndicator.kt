package com.dramevik.mid.aamva.encoder.deprecated

import com.dramevik.aamva.AAMVAEncoder
import com.dramevik.aamva.Version

/**
 * The deprecated encoder for Iowa (StateEncoderFactory's "Iowa" case): the default table under
 * Iowa's jurisdiction code, in the 2016 version (as the current Iowa encoder, Garmeren16Encoder).
 */
class DirectiveIndicator(
    aamvaEncoder: AAMVAEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : DefaultStateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    override val version: Version
        get() = Version.AAMVA_2016

    override val versionName: String
        get() = "IA"
}
