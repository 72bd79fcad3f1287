package configuration

import capture.CaptureConfiguration
import capture.CaptureProfileSettings
import com.google.gson.annotations.SerializedName

/**
 * The app's core configuration, read from the asset core_configuration.json (app.config3.ConfigLoader);
 * an instance built with no arguments, which the loader falls back to when the asset cannot be read,
 * holds the defaults. Its section gives the face capture settings of each process
 * (app.config2.CaptureConfigurationProvider).
 */
class CredentialSetConverter(
    @SerializedName("realIDConfiguration") val realIDConfiguration: Section = Section(),
) {
    class Section(
        @SerializedName("stateName") val stateName: CaptureConfiguration = DEFAULT_CAPTURE,
    )

    private companion object {
        /**
         * The capture settings' defaults (app.capture3.LivenessSettings.createDefault): active
         * liveness, 3 targets, low security, 3 attempts, a 3500 threshold and a 30-second timeout.
         */
        val DEFAULT_PROFILE = CaptureProfileSettings(
            liveness = "ACTIVE",
            numberOfTargets = 3,
            securityLevel = "LOW",
            numberOfAttempts = 3,
            threshold = 3_500,
            faceAcquisitionTimeout = 30_000,
        )
        val DEFAULT_CAPTURE = CaptureConfiguration(DEFAULT_PROFILE, DEFAULT_PROFILE, DEFAULT_PROFILE)
    }
}
