/*
 * A Koin definition that builds one of two services according to its fixed variant, shared as two
 * instances whose Any result callers cast to the type they register.
 */
package sdk.internal

import device.DeviceInfoProvider
import app.email.IntentEmailSender
import systemevents.SystemEventApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.wallet2.ClientScope

internal class ScopedDefinitionFactory(val variant: Int) :
    Function2<Scope, ParametersHolder, Any> {

    /**
     * The parameters are ignored, and every dependency comes from the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Only 0 picks the deleter; 1 and any other value build the email sender.
        return when (variant) {
            0 -> {
                DeviceRegistrationDeleter(
                    scope.get<ClientScope>(),
                    scope.get<DeviceInfoProvider>(),
                    scope.get<SystemEventApi>()
                )
            }

            else -> {
                IntentEmailSender(
                    scope.androidContext()
                )
            }
        }
    }

    companion object {
        @JvmField
        val SESSION_FACTORY = ScopedDefinitionFactory(0)

        @JvmField
        val ADAPTER_FACTORY = ScopedDefinitionFactory(1)
    }
}
