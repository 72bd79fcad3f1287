package network

import app.credential.CallbackBase

/**
 * The mobile-ID SDK's registry of the app's listeners for what it reports (account state, device
 * removed ...): the app adds its callbacks while it is in the foreground and removes them after.
 */
interface SdkListenerRegistry {
    fun addListener(listener: CallbackBase)

    fun removeListener(listener: CallbackBase)

    /** addListener under the name ForegroundStatusRefresh calls. */
    fun register(listener: CallbackBase) = addListener(listener)
}
