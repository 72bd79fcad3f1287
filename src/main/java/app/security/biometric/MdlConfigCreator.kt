package app.security.biometric

import app.engagement.model.Curve
import app.session3.SessionSettings
import mdoc.session.SessionManager
import java.util.ArrayList
import java.util.UUID

class MdlConfigCreator(
    private val uuid: UUID,
    private val requests: Collection<SessionManager.EngagementListener>,
    transferMethods: Collection<SessionManager.TransferMethod>,
) {

    private val encoderBuilder: SessionSettings.Builder = SessionSettings.Builder()
    private val elements: ArrayList<SessionManager.TransferMethod.Transport> = transferMethods.filterIsInstance<SessionManager.TransferMethod.Transport>() as ArrayList<SessionManager.TransferMethod.Transport>

    companion object {
        private val DEFAULT_CURVE: Curve = Curve.P256
    }
}
