package app.config

import platform.PlatformInfo

/**
 * The app's configuration bundle as the core services' definition builds it (coreServicesDefinition): the
 * configuration text read from the app's resources, the app configuration, the package, the platform, the
 * preferences and two switches, off as built.
 */
class AppConfigBundle(
    val configuration: String,
    val appConfig: AppConfig,
    val packageMetadata: PackageMetadata,
    val platformInfo: PlatformInfo,
    val preferences: PreferencesSource,
    val firstSwitch: Boolean,
    val secondSwitch: Boolean,
)
