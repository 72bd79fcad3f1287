package sdk.internal

import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import device.DeviceInfoProvider
import app.credential2.CredentialWallet
import app.keys.KeyManager
import app.accessibility.ResourceAccessor

/**
 * Provides various SDK services for the application.
 */
internal class ServiceFactory3(
    @JvmField val variant: Int
) : (Scope, ParametersHolder) -> Any {


    /**
     * Variant 0 builds the MID services token provider from wallet, device info and key manager; any other
     * value, not just 1, yields a resource accessor.
     */
    override operator fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        return when (variant) {
            0 -> {
                val deviceInfoProvider = scope.get<DeviceInfoProvider>()
                val wallet = scope.get<CredentialWallet>()
                val keyManager = scope.get<KeyManager>()
                // The MID services' token provider: it signs with these same three parts.
                return MidServicesTokenProvider(wallet, deviceInfoProvider, keyManager)
            }

            else -> {
                ResourceAccessor(scope.androidContext())
            }
        }
    }

    /**
     * Shared instances, one per variant, so registrations reuse a single factory object instead of
     * creating one each time.
     */
    companion object {
        /**
         * Provide [MidServicesTokenProvider]
         */
        @JvmField
        val SDK_COMMON_INSTANCE = ServiceFactory3(0)

        /**
         * Provide [ResourceAccessor]
         */
        @JvmField
        val SDK_SECONDARY_INSTANCE = ServiceFactory3(1)

    }
}
