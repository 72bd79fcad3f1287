/*
 * Builds EnvironmentData on each call from the client scope's tenant id and the device id as a
 * string.
 */
package sdk.internal

import app.wallet2.ClientScope
import device.DeviceInfoProvider
import systemevents.EnvironmentData
import systemevents.EnvironmentProvider

internal class WalletSessionFactory(clientScope: ClientScope, deviceInfoProvider: DeviceInfoProvider) : EnvironmentProvider {

    private val clientScope: ClientScope
    private val deviceInfoProvider: DeviceInfoProvider

    init {
        this.clientScope = clientScope
        this.deviceInfoProvider = deviceInfoProvider
    }

    override fun getEnvironment(): EnvironmentData {
        // Both values are read on every call rather than stored, so each result reflects what the
        // providers return at that moment.
        return EnvironmentData(this.clientScope.get().tenantId, this.deviceInfoProvider.id().toString())
    }
}
