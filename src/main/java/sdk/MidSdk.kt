package sdk

import androidx.fragment.app.FragmentActivity
import app.wallet.Credential
import mdoc.session.SessionManager

/**
 * The mobile-ID SDK as the welcome start uses it: initialize() starts it once; a failure to start
 * comes out as activation.MobileIdInitException. sdk.MobileIdSdk is the SDK's own.
 */
interface MidSdk {
    suspend fun initialize()

    /** The mdoc session manager for presenting [credential] from [activity] (the SDK's credential dialog). */
    fun prepareEngagement(activity: FragmentActivity, credential: Credential): SessionManager
}
