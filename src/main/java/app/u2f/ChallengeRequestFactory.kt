package app.u2f

import app.api.U2fApi
import app.permission.AppInfoProvider as AppConfig
import device.DeviceInfoProvider

/**
 * Holds the U2F configuration, device info and nonce source used to build challenge requests.
 */
class ChallengeRequestFactory(
    internal val config: U2fApi.U2fConfig,
    private val authority: DeviceInfoProvider,
    private val nonceSource: AppConfig
) {
    /** The device the registration is made from (its id, platform, model and OS version go into the device data). */
    internal val deviceInfo: DeviceInfoProvider get() = authority

    /** The app's data sent as the device data's custom_data. */
    internal val properties: DeviceInfo.AppInfo get() = DeviceInfo.AppInfo(nonceSource)
}
