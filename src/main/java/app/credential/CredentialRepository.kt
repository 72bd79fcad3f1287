package app.credential

import mdoc.pin.PinController

/**
 * The app's view of the SDK's PIN: whether the holder has set one (the welcome screen asks for a
 * new PIN when not). PinManagementModule registers it, built on the SDK's PIN controller.
 */
class CredentialRepository(private val provider: PinController) {

    suspend fun isPinSet(): Boolean = provider.isPinSet()
}
