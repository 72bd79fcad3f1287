package app.presentment

import app.callback.SessionHandler as SessionListener
import app.engagement.model.EngagementMode
import app.engagement.model.SessionState
import app.mdoc.session.CurveSelector
import app.mdoc.session.ECKeyPair
import app.session3.SessionSettings
import java.security.KeyPairGenerator
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec

/**
 * Builds the device engagement of a new presentment: a fresh ephemeral key pair on the settings'
 * curve, the security part (cipher suite 1 and the device key), one BLE retrieval method whose
 * peripheral (SessionEnd) and central (SessionStart) modes and UUIDs follow the settings'
 * observers, and hands it to each QR engagement mode, whose listener starts the transfer.
 */
class DeviceEngagementCoroutine(
    private val controller: PresentmentController2,
    private val sessionSettings: SessionSettings,
    private val responseListener: SessionListener
) : suspend () -> Unit {
    override suspend fun invoke() {
        val generator = KeyPairGenerator.getInstance("EC")
        generator.initialize(ECGenParameterSpec(CurveSelector.CoseCurve.valueOf(sessionSettings.curve.name).curveName))
        val pair = generator.generateKeyPair()
        val keyPair = ECKeyPair(pair.private as ECPrivateKey, pair.public as ECPublicKey)
        controller.keyPair = keyPair
        TransferSetup.engagementMode = keyPair
        val peripheral = sessionSettings.observers.filterIsInstance<SessionState.SessionEnd>().firstOrNull()
        val central = sessionSettings.observers.filterIsInstance<SessionState.SessionStart>().firstOrNull()
        val bleRecord = HandoverRecord.BleRecord(
            type = peripheral != null,
            enabled = central != null,
            serviceUuid = peripheral?.let { it.uuid ?: java.util.UUID.randomUUID() },
            characteristicUuid = central?.let { it.uuid ?: java.util.UUID.randomUUID() }
        )
        val engagement = DeviceEngagement(
            sessionSettings.environment,
            SecurityBase(1L, keyPair.getCborKey()),
            listOf(EngagementStructure.EngagementV2(1L, bleRecord))
        )
        controller.logEvent("ISO18013-Presentment", "TTM", false, "Device Engagement started", "DeviceEngagementStart")
        val context = controller.context() ?: return
        for (mode in sessionSettings.listeners) {
            if (mode is EngagementMode.QRCode) {
                QrEngagementListener(controller.retryState, context, sessionSettings, mode).onEvent(engagement)
            }
        }
    }
}
