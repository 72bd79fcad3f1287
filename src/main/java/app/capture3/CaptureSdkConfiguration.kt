/*
 * Pairs a required SDK license with settings that fall back to defaults.
 */
package app.capture3

data class CaptureSdkConfiguration(
    val license: CaptureSdkLicense,
    val settings: CaptureSdkSettings = CaptureSdkSettings()
) {

}
