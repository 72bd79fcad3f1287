package provider

import app.capture3.MobileIDConfiguration

/** Hands the mobile-ID SDK its configuration (app.config2.MidConfigurationProvider builds it from the settings). */
interface ConfigurationProvider {
    val configuration: MobileIDConfiguration
}
