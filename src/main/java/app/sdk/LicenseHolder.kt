package app.sdk

/**
 * The capture SDK's licence profile that the analytics report names (AnalyticsReporter,
 * AppInfoCollector); empty until a licence is set.
 */
object LicenseHolder {
    @JvmStatic
    var license: String = ""
}
