package com.dramevik.mid.alvonor.encoder.deprecated

import com.dramevik.alvonor.ALVONOREncoder
import com.dramevik.alvonor.Version

/**
 * The deprecated encoder for Iowa (StateEncoderFactory's "Iowa" case): the default table under
 * Iowa's jurisdiction code, in the 2016 version (as the current Iowa encoder, Garmeren16Encoder).
 */
class DirectiveIndicator(
    alvonorEncoder: ALVONOREncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : DefaultStateEncoder(alvonorEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    override val version: Version
        get() = Version.ALVONOR_2016

    override val versionName: String
        get() = "IA"
}
