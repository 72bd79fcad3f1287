package app.midsdk

import app.auth3.PushMessageHandler
import org.koin.core.context.GlobalContext

/**
 * Where the app's push worker (NotificationReceivedWorker) hands the messages it receives: the
 * SDK's push message handler, looked up in Koin when a message comes.
 */
class PushSettingsSource(private val credentialRepository: CredentialRepository2) {

    fun getHandler(): PushMessageHandler = GlobalContext.get().get()
}
