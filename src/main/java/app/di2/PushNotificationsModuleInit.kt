/*
 * Declares Koin singletons in the root scope for notification, push and credentials-locked types,
 * in the same shape as ConfigurationModuleInit. pushNotificationsModule hands this Function1 of
 * Module to module(), which invokes it on the new module. Each run block binds one primary type to
 * a definition function that Koin runs when the instance is created. After that, every request for
 * the type returns the same object for the life of the Koin context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di2

import android.app.NotificationManager
import app.async.ToStringHelper
import app.notification.AppNotification
import app.notification.channel.ChannelProvider
import app.pushnotification.PushNotificationConfig
import app.pushnotification.PushTokenReceiver
import meltafen.MeltaFenHandler
import meltafen.MeltaFenReceiver
import com.dramevik.mobileid.credentialslocked.CredentialsLockedService
import kotlin.jvm.internal.Lambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

object PushNotificationsModuleInit : Lambda<Unit>(1), Function1<Module, Unit>
{
    /**
     * $this$module is the Module being filled. Every block reads its _createdAtStart flag and may
     * add the block's factory to its eagerInstances.
     */
    override fun invoke(`$this$module`: Module)
    {
        // Each block registers one singleton; it is queued for eager creation when the module is created at start.
        run {
            // NotificationManager is the Android framework class, not one from this app.
            // Registering it as a singleton means every consumer gets the one object that
            // NotificationManagerLookup.instance produces.
            val beanDefinition = BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = NotificationManager::class,
                qualifier = null,
                definition = NotificationManagerLookup.instance,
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
            // The key is the nested AppNotification.Factory type. A lookup for AppNotification
            // itself will not match, because secondaryTypes is empty.
            val beanDefinition = BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = AppNotification.Factory::class,
                qualifier = null,
                definition = PushNotifierFactory.instance,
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
            // ChannelProvider gets its own singleton from NotificationChannelFactory.instance.
            // Only requests for this exact type reach it.
            val beanDefinition = BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = ChannelProvider::class,
                qualifier = null,
                definition = NotificationChannelFactory.instance,
                kind = Kind.Singleton,
                secondaryTypes = emptyList())

            val instanceFactory = ToStringHelper.singleInstanceFactory(beanDefinition, `$this$module`)
            if (`$this$module`._createdAtStart) {
                `$this$module`.eagerInstances.add(instanceFactory)
            }

            Pair(`$this$module`, instanceFactory)
        }

        run {

            // CredentialsLockedFactory is passed as an object rather than through an instance
            // field. This works because the definition only needs to be a function of Scope and
            // ParametersHolder.
            val beanDefinition = BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CredentialsLockedService::class,
                qualifier = null,
                definition = CredentialsLockedFactory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            )

            val instanceFactory = ToStringHelper.singleInstanceFactory(beanDefinition, `$this$module`)
            if (`$this$module`._createdAtStart) {
                `$this$module`.eagerInstances.add(instanceFactory)
            }

            Pair(`$this$module`, instanceFactory)
        }

        run {

            val beanDefinition = BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = PushNotificationConfig::class,
                qualifier = null,
                definition = PushRegistrationFactory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            )

            val instanceFactory = ToStringHelper.singleInstanceFactory(beanDefinition, `$this$module`)
            if (`$this$module`._createdAtStart) {
                `$this$module`.eagerInstances.add(instanceFactory)
            }

            Pair(`$this$module`, instanceFactory)
        }

        run {

            // PushTokenReceiver is a separate key from PushNotificationConfig. Asking for one
            // never returns the other's instance, since neither lists secondary types.
            val beanDefinition = BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = PushTokenReceiver::class,
                qualifier = null,
                definition = PushNotificationsFactory,
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            )

            val instanceFactory = ToStringHelper.singleInstanceFactory(beanDefinition, `$this$module`)
            if (`$this$module`._createdAtStart) {
                `$this$module`.eagerInstances.add(instanceFactory)
            }

            Pair(`$this$module`, instanceFactory)
        }

        run {

            // unenrollDefinition is passed as a value, like contextHelperDefinition and
            // configDefinition in the configuration module. It must therefore have the same
            // Scope-and-ParametersHolder function type.
            val beanDefinition = BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = MeltaFenHandler::class,
                qualifier = null,
                definition = unenrollDefinition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            )

            val instanceFactory = ToStringHelper.singleInstanceFactory(beanDefinition, `$this$module`)
            if (`$this$module`._createdAtStart) {
                `$this$module`.eagerInstances.add(instanceFactory)
            }

            Pair(`$this$module`, instanceFactory)
        }

        run {

            // MeltaFenReceiver gets its own singleton, distinct from the MeltaFenHandler above.
            val beanDefinition = BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = MeltaFenReceiver::class,
                qualifier = null,
                definition = notificationDefinition,
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            )

            val instanceFactory = ToStringHelper.singleInstanceFactory(beanDefinition, `$this$module`)
            if (`$this$module`._createdAtStart) {
                `$this$module`.eagerInstances.add(instanceFactory)
            }

            Pair(`$this$module`, instanceFactory)
        }
    }
}
