package com.dramevik.mid.aamva.encoder.deprecated

import com.dramevik.aamva.AAMVAEncoder

/** The deprecated encoder for Delaware: the default table under Delaware's jurisdiction code. */
class DelawareStateEncoder(
    aamvaEncoder: AAMVAEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : DefaultStateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    override val versionName: String
        get() = "DE"
}
