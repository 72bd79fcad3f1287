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

    /** Rotates [credential]'s auth key: a presentment stopped on an expired one (the server error's retry). */
    suspend fun devSharingFinished(credential: Credential)

    /** Updates [credential]'s MSO: a presentment stopped on an expired one (the connection error's retry). */
    suspend fun devcomplete(credential: Credential)
}
