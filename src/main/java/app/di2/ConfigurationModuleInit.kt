/*
 * Declares Koin singletons in the root scope for configuration, enrollment and settings types. The
 * object is a Function1 of Module, which is the runtime shape of a Koin module declaration.
 * configurationModule passes it to module(), which calls invoke on the new Module. Each run block
 * binds one primary type to a definition function, and Koin runs that function when it creates the
 * instance. The file-level Suppress lets this code reach Koin members marked internal, such as
 * eagerInstances and _createdAtStart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di2

import app.async.ToStringHelper
import app.config3.ConfigLoader
import app.config3.AssetReader
import app.configuration.ConfigurationProvider
import capture.ProfileUseCase
import app.more.model.ScreenState
import app.configuration.service.ConfigurationService
import settings.Settings
import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuObjects
import enrollment3.EnrollmentMethods
import kotlin.jvm.internal.Lambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Extending Kotlin's internal Lambda with arity 1 makes the object behave like a compiled
 * one-argument lambda. Function1<Module, Unit> is the type that module() accepts as its
 * declaration.
 */
object ConfigurationModuleInit : Lambda<Unit>(1), Function1<Module, Unit>
{
    /**
     * $this$module is the Module being built. Every block reads its _createdAtStart flag and may
     * add to its eagerInstances.
     */
    override fun invoke(`$this$module`: Module)
    {
        // Each block registers one singleton; it is queued for eager creation when the module is created at start.
        run {
            // The root scope qualifier, a null qualifier and empty secondaryTypes put the
            // singleton in Koin's root scope. It is found only by asking for ConfigurationProvider
            // itself, not a supertype or a named variant. The remaining blocks follow the same
            // pattern.
            val beanDefinition = BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = ConfigurationProvider::class,
                qualifier = null,
                definition = StorageFactory.instance,
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            )
            val instanceFactory = ToStringHelper.singleInstanceFactory(beanDefinition,`$this$module`)
            // When the flag is false, the factory is not queued, so the instance is created only
            // when the type is first requested.
            if (`$this$module`._createdAtStart) {
                `$this$module`.eagerInstances.add(instanceFactory)
            }
            Pair(`$this$module`,instanceFactory)
        }

        run {
            // This key is app.more.model.ScreenState. The ScreenState built by RepositoryFactory2
            // is the unrelated app.screen class, so a lookup must use this package's class to
            // reach this definition.
            val beanDefinition = BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = ScreenState::class,
                qualifier = null,
                definition = ConfigurationRepositoryFactory.instance,
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            )
            val instanceFactory = ToStringHelper.singleInstanceFactory(beanDefinition,`$this$module`)
            if (`$this$module`._createdAtStart) {
                `$this$module`.eagerInstances.add(instanceFactory)
            }
            Pair(`$this$module`,instanceFactory)
        }

        run {
            // MainEnrollmentFactory fetches EnrollmentMenuObjects, so every
            // EnrollmentMenuViewModel it builds shares this one instance.
            val beanDefinition = BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = EnrollmentMenuObjects::class,
                qualifier = null,
                definition = EnrollmentViewModelFactory.instance,
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            )
            val instanceFactory = ToStringHelper.singleInstanceFactory(beanDefinition,`$this$module`)
            if (`$this$module`._createdAtStart) {
                `$this$module`.eagerInstances.add(instanceFactory)
            }
            Pair(`$this$module`,instanceFactory)
        }

        run {
            // ConfigurationFactory is passed as an object rather than through an instance field.
            // Either form works, because the definition only has to be a function of Scope and
            // ParametersHolder, and the shown factory objects implement exactly that Function2.
            val beanDefinition = BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = ConfigurationService::class,
                qualifier = null,
                definition = ConfigurationFactory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            )
            val instanceFactory = ToStringHelper.singleInstanceFactory(beanDefinition,`$this$module`)
            if (`$this$module`._createdAtStart) {
                `$this$module`.eagerInstances.add(instanceFactory)
            }
            Pair(`$this$module`,instanceFactory)
        }

        run {
            val beanDefinition = BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = EnrollmentMethods::class,
                qualifier = null,
                definition = ConfigurationKeyFactory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            )
            val instanceFactory = ToStringHelper.singleInstanceFactory(beanDefinition,`$this$module`)
            if (`$this$module`._createdAtStart) {
                `$this$module`.eagerInstances.add(instanceFactory)
            }
            Pair(`$this$module`,instanceFactory)
        }

        run {
            // The inline lambda takes nothing from the scope, so Settings has no dependencies.
            // MainEnrollmentFactory fetches this same shared instance.
            val beanDefinition = BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = Settings::class,
                qualifier = null,
                definition = { Settings() },
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            )
            val instanceFactory = ToStringHelper.singleInstanceFactory(beanDefinition,`$this$module`)
            if (`$this$module`._createdAtStart) {
                `$this$module`.eagerInstances.add(instanceFactory)
            }
            Pair(`$this$module`,instanceFactory)
        }

        run {
            // AssetReader is built by ContextHelperDefinition and is one shared instance.
            val beanDefinition = BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = AssetReader::class,
                qualifier = null,
                definition = contextHelperDefinition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            )
            val instanceFactory = ToStringHelper.singleInstanceFactory(beanDefinition,`$this$module`)
            if (`$this$module`._createdAtStart) {
                `$this$module`.eagerInstances.add(instanceFactory)
            }
            Pair(`$this$module`,instanceFactory)
        }

        run {
            // ConfigurationSettingsFactory fetches ConfigLoader to build ProfileUseCase. Block
            // order does not matter, because that fetch runs only when ProfileUseCase is first
            // built.
            val beanDefinition = BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = ConfigLoader::class,
                qualifier = null,
                definition = configDefinition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            )
            val instanceFactory = ToStringHelper.singleInstanceFactory(beanDefinition,`$this$module`)
            if (`$this$module`._createdAtStart) {
                `$this$module`.eagerInstances.add(instanceFactory)
            }
            Pair(`$this$module`,instanceFactory)
        }

        run {
            // Requests for ProfileUseCase receive a CaptureConfigurationProvider, the concrete
            // class that ConfigurationSettingsFactory returns.
            val beanDefinition = BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = ProfileUseCase::class,
                qualifier = null,
                definition = ConfigurationSettingsFactory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            )
            val instanceFactory = ToStringHelper.singleInstanceFactory(beanDefinition,`$this$module`)
            if (`$this$module`._createdAtStart) {
                `$this$module`.eagerInstances.add(instanceFactory)
            }
            Pair(`$this$module`,instanceFactory)
        }
    }
}
