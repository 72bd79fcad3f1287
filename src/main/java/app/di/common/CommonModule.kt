/*
 * Registers the app's shared dependencies with Koin. Most types are single instances, created once
 * per Koin container on first request. Runtime and Navigator are factories that build a fresh
 * object on each request. Each definition object is a function of the resolving scope and the
 * request parameters.
 */
package app.di.common

import com.dramevik.mobileid.common.encryption.keystorage.KeyStorageComponent
import com.dramevik.mobileid.common.features.registry.FeatureRegistry
import com.dramevik.mobileid.error.ErrorEventListener
import api.ApiClient as ApiConfig
import network.ApiBuilder as ConfigProvider
import json.Json
import app.dialog2.AppRatingHelper
import app.email2.EmailFeedback
import app.email2.EmailSender
import app.events3.EventBus
import app.log3.LogcatCollector
import app.logging.LoggerProvider
import app.navigation6.AttributeResolver
import app.navigation6.Navigator
import app.navigation6.OrientationLock
import app.navigation6.OrientationProvider
import app.navigation6.ResourcesProvider
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module
import app.security.DowngradeDetector
import keystore.KeyStorageAdapter
import resources.ResourceProvider

object CommonModule {
  // A new module is built on every access.
  val module: Module
    get() = module {
      single<LoggerProvider>(definition = RegistryDefinition)
      single<EventBus>(definition = EncryptionDefinition)
      single<FeatureRegistry>(definition = FeatureRegistryDefinition)
      // As a factory, RuntimeDefinition runs again on every request and its result is never
      // cached.
      factory<Runtime>(definition = RuntimeDefinition)
      // Every request builds a new Navigator and must pass parameters, because ContextDefinition
      // reads them when it builds the Navigator.
      factory<Navigator>(definition = ContextDefinition)
      // The same singleton is also bound to ResourceProvider, so requests for either type get one
      // shared instance.
      single<ResourcesProvider>(definition = KeyStoreDefinition) binds arrayOf(ResourceProvider::class)
      single<OrientationProvider>(definition = DataSourceDefinition)
      single<AttributeResolver>(definition = RepositoryDefinition)
      // OrientationLock's definition fetches OrientationProvider from the scope only when the lock
      // is first built. The provider line above must stay registered, but declaration order inside
      // this block does not matter.
      single<OrientationLock>(definition = ScopeDefinition)
      single<EmailSender>(definition = EmailSenderDefinition)
      single<EmailFeedback>(definition = ClientDefinition)
      single<LogcatCollector>(definition = RuntimeMonitorDefinition)
      single<ErrorEventListener>(definition = ErrorHandlerDefinition)
      single<AppRatingHelper>(definition = ProfileDefinition)
      single<Json>(definition = NodeDeserializerDefinition)
      single<KeyStorageComponent>(definition = KeyStorageDefinition)
      single<KeyStorageAdapter>(definition = KeyStorageAdapterDefinition)
      // ApiConfig and ConfigProvider are import aliases for api.ApiClient and network.ApiBuilder,
      // so these singletons are registered and fetched under those real types.
      single<ApiConfig>(definition = ApiClientDefinition)
      single<ConfigProvider>(definition = ApiBuilderDefinition)
      single<DowngradeDetector>(definition = ServiceDefinition)
    }
}
