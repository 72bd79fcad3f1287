package settings

import app.version.SchemaVersion
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import network.ApiConfiguration

/**
 * The app's configuration: its names and support contact, the servers it talks to, the API keys
 * and the flags the screens, trackers and API clients read. The values ship here, in their plainest
 * form: the servers are on this machine (http://localhost:8080/...), the keys and ids are plain
 * placeholders that no licence or trial check accepts, and the developer menus are off.
 */
open class Settings(
    val appName: String = "Mobile ID",
    val teamName: String = "Mobile ID Team",
    val supportInfo: String = "support@localhost",
    val privacyPolicyDate: String = "2026-01-01",
    val timeZoneId: String = "UTC",
    val jurisdictionName: String = "Local",
    val version: String = "1.0.0",
    val buildNumber: Int = 1,
    val pinHelp: String = "6",
    val sessionTimeoutSeconds: Int = 300,
    val welcomeText: String = "",
    val midSettings: MidSettings = MidSettings(),
    val appInfoSettings: AppInfoSettings = AppInfoSettings(),
    val api: Api = Api(),
    val headers: Headers = Headers(),
    private val developerMode: Boolean = false,
    val enrollmentSummary: String = "",
    val routes: Routes = Routes(),
    private val shortLabel: Boolean = false,
    private val linesItemShown: Boolean = false,
) {
    fun appName(): String = appName
    fun displayName(): String = appName
    fun label(): String = appName
    fun currentLanguage(): String = Locale.getDefault().language
    fun getCurrentJurisdictionName(): String = jurisdictionName
    fun getIdentifier(): String = appName
    fun getPinHelpValue(): String = pinHelp

    /** The support contact that error and migration messages name. */
    fun errorMessageArgument(): String = supportInfo
    fun getErrorDescriptionArgument(): String = supportInfo
    fun getMessageArgument(): String = supportInfo
    fun getProcessInfoArg(): String = appName

    /** The app name that the welcome dialog's text names. */
    fun welcomeTextArgument(): String = appName

    fun isDevelop(): Boolean = developerMode

    /** The enrollment menu shows a summary entry first when there is one. */
    fun isSummaryEnabled(): Boolean = enrollmentSummary.isNotEmpty()
    fun summary(): Section = Section(enrollmentSummary)

    fun isDebugEnabled(): Boolean = developerMode
    fun isDeveloperMenuEnabled(): Boolean = developerMode
    fun tutorialConfig(): Boolean = developerMode

    /** The user as the configuration knows it: no name until a profile gives one. */
    fun currentUser(): User = User("")

    /** The More screen's title (its profile name) is the user's name, in its short form when [useShortLabel]. */
    fun useShortLabel(): Boolean = shortLabel
    fun labelSource(): User = currentUser()

    /** Whether the More screen shows its profile entry first, ahead of the configured ones. */
    fun isLinesItemShown(): Boolean = linesItemShown
    fun currentProfile(): Profile = Profile(midSettings.tenantId)
    fun account(): Account = Account(midSettings.uid)
    fun getDateTime(): DateTime = DateTime()
    fun contentInfo(): ContentInfo = ContentInfo(welcomeText)
    fun configuration(): Configuration = Configuration(SessionConfig(sessionTimeoutSeconds))
    fun config(): Config = Config(appName, Section(version))
    fun clientInfo(): ClientInfo = ClientInfo(appName, SchemaVersion.parse(version), buildNumber)
    fun appInfo(): AppInfo = AppInfo(SchemaVersion.parse("$version.$buildNumber"))
    fun apiSettings(): ApiSettings = ApiSettings(api.getApiKey(), 4, ApiConfiguration(api.baseUrl()))
    fun accountSettings(): AccountSettings = AccountSettings(ExpirationReminders(30, 7, 1))
    fun qrCodeSettings(): QrCodeSettings = QrCodeSettings(appName)
    fun appConfig(): AppConfig = AppConfig(OnBoardingTimeoutSettings(30, 25))
    /** The page that a screen's "tap for more info" link opens (the driving-privileges dialog's). */
    fun settingsLink(): Link = Link(appInfoSettings.settingsUrl)
    fun getPages(): Pages = Pages(appInfoSettings.privacyUrl, appInfoSettings.termsOfUseUrl, "http://localhost:8080/accessibility.html")

    class User(val fullName: String) {
        fun fullName(): String = fullName
        fun label(): Name = Name(fullName)
    }

    /** A person's name: in full as its toString(), its short form the first of its parts (the given name). */
    class Name(private val fullName: String) {
        fun shortForm(): String = fullName.trim().substringBefore(' ')
        override fun toString(): String = fullName
    }

    class Profile(private val idpId: String) {
        fun idpId(): String = idpId
    }

    class Account(private val id: String) {
        fun id(): String = id
    }

    class DateTime(private val date: Date = Date()) {
        fun getUserFriendlyDateTime(): String =
            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(date)
    }

    class ContentInfo(private val text: String) {
        fun text(): String = text
    }

    class SessionConfig(val timeoutSeconds: Int)

    class Configuration(private val sessionConfig: SessionConfig) {
        fun sessionConfig(): SessionConfig = sessionConfig
    }

    class Section(private val value: String) {
        fun value(): String = value
    }

    class Config(private val label: String, private val section: Section) {
        fun label(): String = label
        fun section(): Section = section
    }

    class ClientInfo(private val name: String, private val version: SchemaVersion, private val buildNumber: Int) {
        fun name(): String = name
        fun version(): SchemaVersion = version
        fun buildNumber(): Int = buildNumber
    }

    class AppInfo(private val currentVersion: SchemaVersion) {
        fun currentVersion(): SchemaVersion = currentVersion
    }

    class ApiSettings(val apiKey: String, private val minimumThreads: Int, private val apiConfiguration: ApiConfiguration) {
        fun minimumThreads(): Int = minimumThreads
        fun apiConfiguration(): ApiConfiguration = apiConfiguration
    }

    class ExpirationReminders(val firstReminderDays: Int, val secondReminderDays: Int, val thirdReminderDays: Int)

    class AccountSettings(private val expirationReminders: ExpirationReminders) {
        fun expirationReminders(): ExpirationReminders = expirationReminders
    }

    class QrCodeSettings(private val invalidCodeMessageArg: String) {
        fun invalidCodeMessageArg(): String = invalidCodeMessageArg
    }

    /** When the onboarding's timeout dialogs show, in minutes from the enrollment's start. */
    class OnBoardingTimeoutSettings(val enrollmentTimespanInMinutes: Int, val firstNotificationAppearsAfterMinute: Int)

    class AppConfig(private val onBoardingTimeoutSettings: OnBoardingTimeoutSettings) {
        fun onBoardingTimeoutSettings(): OnBoardingTimeoutSettings = onBoardingTimeoutSettings
    }

    /** The pages the onboarding links to. */
    class Pages(val privacy: String, val terms: String, val accessibility: String)

    class Link(private val target: String) {
        fun target(): String = target
    }

    /** The API the app's own clients call, with its key. */
    class Api(
        private val baseUrl: String = "http://localhost:8080/api/",
        private val key: String = "placeholder-api-key",
        private val appRatingEnabled: Boolean = true,
    ) {
        fun baseUrl(): String = baseUrl
        fun getApiKey(): String = key

        /** Whether the app asks for a store rating (AppRatingHelper). */
        fun isAppRatingEnabled(): Boolean = appRatingEnabled

        /** The HTTP client the API's services share (ApiBuilderDefinition). */
        fun client(): okhttp3.OkHttpClient = client

        private val client by lazy { okhttp3.OkHttpClient() }
    }

    /** The common request headers. */
    class Headers(
        private val userAgent: String = "MobileID/1.0.0",
        private val deviceId: String = "local-device",
        private val locale: Locale = Locale.getDefault(),
    ) {
        fun userAgent(): String = userAgent
        fun deviceId(): String = deviceId
        fun locale(): Locale = locale
    }

    class CaptureSdkLicenseSettings(val serverUrl: String, val profileId: String, val apiKey: String)

    class CertificatePinSettings(val host: String, val pin: String)

    /** The mobile-ID servers and their keys: all on this machine, the keys plain placeholders. */
    class MidSettings(
        // The enrollment service (app.capture3.EnrollmentConfiguration's fields).
        val apiKey: String = "placeholder-enrollment-key",
        val baseUrl: String = "http://localhost:8080/enrollment/",
        val messageLevelEncryption: Boolean = true,
        val registrationId: String = "local-registration",
        val audienceID: String = "placeholder-audience",
        val serviceProvider: String = "local",
        val clientVersion: String = "1.0.0",
        val businessId: String = "placeholder-business",
        val loa: Int = 2,
        val source: String = "app",
        val action: String = "enrollment",
        val otpHost: String = "localhost",
        val uid: String = "local-user",
        val tenantId: String = "placeholder-tenant",
        val authServerUrl: String = "http://localhost:8080/auth/",
        val notificationsUrl: String = "http://localhost:8080/notifications/",
        val notificationsApiKey: String = "placeholder-api-key",
        val captureSdkLicense: CaptureSdkLicenseSettings =
            CaptureSdkLicenseSettings("http://localhost:8080/license/", "placeholder-profile", "placeholder-license-key"),
        val certificatePins: List<CertificatePinSettings> = emptyList(),
        /** The configuration service's URL in place of the one built in; empty: none. */
        val overriddenPelvaTorUrl: String = "",
    )

    /** The support contact and the document links; an empty URL means none. */
    class AppInfoSettings(
        val supportEmail: String = "support@localhost",
        val supportPhone: String = "",
        val licenseUrl: String = "http://localhost:8080/license.html",
        val privacyUrl: String = "http://localhost:8080/privacy.html",
        val revocationInfoUrl: String = "",
        val termsOfUseUrl: String = "http://localhost:8080/terms.html",
        val thirdPartyUrl: String = "",
        val humanityUrl: String = "",
        val settingsUrl: String = "http://localhost:8080/settings.html",
    )
}
