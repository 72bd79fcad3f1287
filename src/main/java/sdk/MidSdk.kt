package sdk

/**
 * The mobile-ID SDK as the welcome start uses it: initialize() starts it once; a failure to start
 * comes out as activation.MobileIdInitException. sdk.MobileIdSdk is the SDK's own.
 */
interface MidSdk {
    suspend fun initialize()
}
