/*
 * Collects the inputs for session setup: a session id, the engagement listeners, a fresh
 * SessionSettings.Builder and only the Transport transfer methods, with P256 as the fixed curve.
 */
package app.security.biometric

import app.engagement.model.Curve
import app.session3.SessionSettings
import mdoc.session.SessionManager
import java.util.ArrayList
import java.util.UUID

class MdlConfigCreator(
    val sessionId: UUID,
    val engagementListeners: Collection<SessionManager.EngagementListener>,
    transferMethods: Collection<SessionManager.TransferMethod>,
) {

    val settingsBuilder: SessionSettings.Builder = SessionSettings.Builder()
    /**
     * Non-Transport entries are dropped here.
     */
    val transferMethods: ArrayList<SessionManager.TransferMethod.Transport> = transferMethods.filterIsInstance<SessionManager.TransferMethod.Transport>() as ArrayList<SessionManager.TransferMethod.Transport>

    companion object {
        val CURVE_TYPE: Curve = Curve.P256
    }
}
