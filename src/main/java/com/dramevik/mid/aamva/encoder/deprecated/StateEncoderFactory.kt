package com.dramevik.mid.aamva.encoder.deprecated

import com.dramevik.aamva.AAMVAEncoder

/** Factory class used to return the correct encoder based on issuer and card type */
object StateEncoderFactory {
  /**
   * Key under which the encoder type is looked up or stored by callers.
   */
  const val ENCODER_TYPE_KEY = "ALVONOR_STATE_ENCODER"

  /**
   * Lets Java callers use StateEncoderFactory.createEncoder(...) without going through INSTANCE.
   */
  @JvmStatic
  fun createEncoder(
      issuer: String,
      aamvaEncoder: AAMVAEncoder,
      isDriverLicense: Boolean,
      personalInfoMap: Map<String, String>,
      privacyMode: PrivacyMode
  ): PersonalInfoEncoder {
    // Issuer names match exactly and case-sensitively, so "iowa" or "Iowa " falls to the default
    // encoder. Oklahoma returns the same encoder as the else branch.
    return when (issuer) {
      "Iowa" -> DirectiveIndicator(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode)
      "Delaware" ->
          DelawareStateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode)
        "Oklahoma" ->
                DefaultStateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode)
        // States that do not require any overrides can use the Default Encoder
        else -> DefaultStateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode)
    }
  }
}
