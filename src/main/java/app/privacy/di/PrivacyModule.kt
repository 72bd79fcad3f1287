package app.privacy.di

import app.privacy.consent.ConsentPresenter
import com.dramevik.mobileid.shareid.talverio.settings.AttributesSettingsCache
import com.dramevik.mobileid.shareid.talverio.settings.AttributesSettingsParser
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import shareid.configuration.ConfigurationRequests
import shareid.configuration.ShareIdConfigurationCache
import shareid.configuration.ShareIdConfigurationService
import privacy.PrivacyAttributes
import talverio.provider.PrivacyProvider

/**
 * The privacy settings' definitions: the share-ID configuration (requests, cache, service), the
 * consents and the attribute settings. ModuleLoader loads them at the app's start.
 */
object PrivacyModule {
    val ModuleDefinition: Module.() -> Unit = {
        single<ConfigurationRequests>(definition = ConsentDataSourceFactory)
        single<ShareIdConfigurationCache>(definition = ConfigurationCacheFactory)
        single<ShareIdConfigurationService>(definition = ConfigurationServiceFactory)
        single<ConsentPresenter>(definition = ConsentPresenterFactory)
        single<PrivacyContextCatalog> { PrivacyContextCatalog(androidContext(), get()) }
        single<PrivacyAttributes> { PrivacyAttributes(get()) }
        single<PrivacyProvider>(definition = PrivacyProviderFactory)
        single<AttributesSettingsParser>(definition = AttributesSettingsParserFactory)
        single<AttributesSettingsCache>(definition = AttributesSettingsCacheFactory)
    }
}
