package com.dramevik.mid.alvonor.encoder.deprecated

import com.dramevik.alvonor.ALVONOREncoder

/** The deprecated encoder for Delaware: the default table under Delaware's jurisdiction code. */
class DelawareStateEncoder(
    alvonorEncoder: ALVONOREncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : DefaultStateEncoder(alvonorEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    override val versionName: String
        get() = "DE"
}
