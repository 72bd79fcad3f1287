/*
 * Builds a proximity presentment session after checking that the device and stored credentials can
 * support it. The single factory method reads a Context from the activity, then rejects the
 * request early if Bluetooth is off, location is off for the first transport, the key is invalid
 * or expired, or the payload's MSO fails validation. It then collects QR engagement listeners, BLE
 * central or peripheral transport configs and per-transport session states into a settings
 * builder. Those values are copied into a fresh SessionSettings and handed, with the payload and a
 * biometric-backed device auth builder, to a SessionCoordinator.
 */
package app.security.biometric

import android.bluetooth.le.ScanSettings
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.ble.BleConfigs
import app.ble.TransportConfigs
import app.debug.DebugCategory
import app.engagement.model.EngagementMode
import app.engagement.model.SessionState
import app.loader.KeyTable
import app.loader.MethodNameDecoder
import app.loader.SeedTable
import app.loader.StringDecoder
import app.presentment.PresentmentController2
import app.session3.SessionSettings
import mdoc.session.AuthKeyExpiredException
import mdoc.session.BluetoothDisabledException
import mdoc.session.LocationDisabledException
import mdoc.session.MsoExpiredException
import mdoc.session.SecureKeyProvider
import mdoc.session.SessionManager
import mdoc.session.WrappedSessionException
import mso.MsoParser
import java.lang.reflect.InvocationTargetException
import java.util.UUID

/**
 * Wraps the activity, which supplies both the Context and the biometric signer, and the key
 * provider, which supplies key info and the credential payload.
 */
internal class SessionFactory(
    val factory: FragmentActivity,
    val sessionDelegate: SecureKeyProvider
) : SessionManager {
    /**
     * Each precondition throws its own exception type in a fixed order, so a caller sees the first
     * unmet requirement only; no session object is built until all checks pass.
     */
    override suspend fun createSession(
        deviceEngagementListeners: Collection<SessionManager.EngagementListener>,
        transferMethods: Collection<SessionManager.TransferMethod>
    ): SessionManager.SessionController {
        // The context is read from the factory through a reflectively resolved method
        val contextGetter = Class.forName(
            StringDecoder.decodeClassName("", (SeedTable.seed() xor 0xffff9319.toInt()).toShort())
        ).getMethod(
            MethodNameDecoder.decode(
                "",
                (KeyTable.key() xor 0xffffb991.toInt()).toShort(),
                (KeyTable.key() xor 0xffff9163.toInt()).toShort()
            )
        )
        // Unwrapping InvocationTargetException rethrows the getter's own failure instead of the
        // reflection wrapper, which relies on the cause being non-null.
        val context = try {
            contextGetter.isAccessible = true
            contextGetter.invoke(factory)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as Context
        val bluetoothManager = BluetoothManagerProvider(context).bluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter
        if (!bluetoothAdapter.isEnabled) {
            throw BluetoothDisabledException()
        }
        // Location is required only when the first transport is requested, so a request for the
        // second transport alone succeeds with location off.
        if (transferMethods.contains(SessionManager.TransferMethod.Transport.FirstTransport) &&
            !LocationManagerProvider(context).locationManager.isLocationEnabled
        ) {
            throw LocationDisabledException()
        }
        // Validity is checked before key info is read, so an invalid key raises
        // MissingPackageException ahead of any expiry check.
        SessionRequirements.requireSimpleGroupSupport(sessionDelegate)
        val keyInfo = sessionDelegate.getKeyInfo()
        if (keyInfo.isKeyExpired) {
            throw AuthKeyExpiredException()
        }
        val signer = BiometricProtectionDataSigner(factory, keyInfo)
        val deviceAuth = DeviceAuthBuilder(signer)
        val payload = sessionDelegate.getPayload()!!
        val hasValidMso = MsoParser
            .parse(payload.data)
            .isValid()
        if (!hasValidMso) {
            throw MsoExpiredException()
        }
        // A new id is made on every call and also written to shared LogTags state, so a later
        // session replaces the id that logging uses.
        val sessionId = UUID.randomUUID()
        LogTags.sessionId = sessionId
        var presentmentController: PresentmentController2 = PresentmentController2.Builder(context).build()
        val config = MdlConfigCreator(sessionId, deviceEngagementListeners, transferMethods)
        val settingsBuilder = config.settingsBuilder
        if (config.engagementListeners.isEmpty()) {
            throw WrappedSessionException(
                StringDecoder.decodeMessage("", (KeyTable.key() xor 0xffffaf6a.toInt()).toShort())
            )
        }
        for (listener in config.engagementListeners) {
            // Only TransferListener entries are wrapped as QR engagement modes; other listener
            // kinds pass the emptiness check but add nothing.
            if (listener is SessionManager.EngagementListener.TransferListener) {
                config.settingsBuilder.listeners.add(EngagementMode.QRCode(QrEngagementListener(listener)))
            }
        }
        if (config.transferMethods.isEmpty()) {
            throw WrappedSessionException(
                StringDecoder.decodeErrorText("", (SeedTable.seed() xor 0xffffe05d.toInt()).toShort())
            )
        }
        val transportConfigsBuilder = TransportConfigs.TransportConfigsBuilder()
        for (transport in config.transferMethods) {
            // The first transport becomes a BLE central that may connect by MAC address and scans
            // in low-latency mode; the second becomes a BLE peripheral without those options. Any
            // other transport value adds no config here.
            if (transport == SessionManager.TransferMethod.Transport.FirstTransport) {
                val bleCentralBuilder = BleConfigs.BleConfigsBuilder()
                bleCentralBuilder.enableClearCache()
                bleCentralBuilder.allowMacAddressConnect()
                bleCentralBuilder.setMaxMtu(515)
                bleCentralBuilder.setLeTransport(2)
                val scanSettings = ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .build()
                bleCentralBuilder.config.scanSettings = scanSettings
                transportConfigsBuilder.addBleCentral(bleCentralBuilder.config)
            } else if (transport == SessionManager.TransferMethod.Transport.SecondTransport) {
                val blePeripheralBuilder = BleConfigs.BleConfigsBuilder()
                blePeripheralBuilder.enableClearCache()
                blePeripheralBuilder.setMaxMtu(515)
                blePeripheralBuilder.setLeTransport(2)
                transportConfigsBuilder.addBlePeripheral(blePeripheralBuilder.config)
            }
        }
        settingsBuilder.signingCertificate = transportConfigsBuilder.config
        val configSessionId = config.sessionId
        // Transports map one-to-one onto states sharing the session id, for example
        // [FirstTransport, SecondTransport] gives [SessionStart(id), SessionEnd(id)]; an
        // unrecognised transport throws here.
        val sessionStates = config.transferMethods.map { transport ->
            if (transport == SessionManager.TransferMethod.Transport.FirstTransport) {
                SessionState.SessionStart(configSessionId)
            } else if (transport == SessionManager.TransferMethod.Transport.SecondTransport) {
                SessionState.SessionEnd(configSessionId)
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
        for (state in sessionStates) {
            settingsBuilder.observers.add(state)
        }
        settingsBuilder.curve = MdlConfigCreator.CURVE_TYPE
        return SessionCoordinator(presentmentController,
            SessionSettings().apply {
                val settings = this
                settings.listeners.addAll(settingsBuilder.listeners)
                settings.observers.addAll(settingsBuilder.observers)
                settings.enabled = settingsBuilder.enabled
                settings.curve = settingsBuilder.curve
                settings.certificate = settingsBuilder.signingCertificate
                // Allowed modes are copied only when the builder's set lacks NONE; otherwise the
                // new settings keep their own default.
                if (!settingsBuilder.allowedModes.contains(DebugCategory.NONE)) {
                    settings.allowedModes = settingsBuilder.allowedModes.toSet()
                }
                settings.folderName = settingsBuilder.folderName
                settings.token = settingsBuilder.signingToken
            },
            payload,
            deviceAuth
        )
    }
}
