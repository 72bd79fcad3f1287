package sdk

import activation.MobileID
import activation.MobileIdInitException
import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.wallet.Credential
import mdoc.session.SessionManager
import provider.ConfigurationProvider
import kotlin.coroutines.cancellation.CancellationException

/** Starts the mobile-ID SDK (activation.MobileID) once, with the configuration the app gives it. */
class MobileIdSdk(
    private val application: Application,
    private val configurationProvider: ConfigurationProvider,
) : MidSdk {
    var mobileId: MobileID? = null
        private set

    override suspend fun initialize() {
        if (mobileId != null) return
        mobileId = try {
            MobileID.create(application, configurationProvider.configuration).create()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw MobileIdInitException(e)
        }
    }

    override fun prepareEngagement(activity: FragmentActivity, credential: Credential): SessionManager =
        checkNotNull(mobileId) { "The mobile-ID SDK is not started" }.showCredentialDialog(activity, credential)

    override suspend fun devSharingFinished(credential: Credential) {
        checkNotNull(mobileId) { "The mobile-ID SDK is not started" }.issueCredential(credential)
    }

    override suspend fun devcomplete(credential: Credential) {
        checkNotNull(mobileId) { "The mobile-ID SDK is not started" }.revokeCredential(credential)
    }
}
