/*
 * Implements ProfileUseCase by reading the capture configuration once, at construction, from the
 * loader's RealID configuration.
 */
package app.config2

import app.config3.ConfigLoader
import capture.CaptureConfiguration
import capture.ProfileUseCase

class CaptureConfigurationProvider(captureSettingsReader: ConfigLoader) :
    ProfileUseCase {
    override val captureConfiguration: CaptureConfiguration = captureSettingsReader.getConfig().realIDConfiguration.stateName
}
