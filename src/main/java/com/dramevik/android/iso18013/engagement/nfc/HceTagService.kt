/*
 * Emulates an NFC tag for device engagement. An intent builds an EngagementManager from auxiliary
 * data, handover mode and BLE settings, and each APDU is routed by its instruction byte to a
 * processor that answers from the manager's shared state and engine. HceServiceState.enabled and
 * handoverSession together track whether a handover is live, so onStartCommand must receive a
 * non-null intent before APDUs get anything but an error. File-not-found and unknown-error
 * responses tear down the session, and both teardown paths post a failure on the MessageBus unless
 * the engine has reached SENT_SELECT_MESSAGE.
 */
package com.dramevik.android.iso18013.engagement.nfc

import android.content.Intent
import android.nfc.cardemulation.HostApduService
import android.os.Bundle
import app.actions.MessageBus
import app.presentment.ApduCommand
import presentment.ApduDispatcher
import app.presentment.ApduResponse
import app.presentment.BleSettings
import app.presentment.CoreException3
import app.presentment.EngagementLog
import app.presentment.EngagementManager
import app.presentment.HandoverStep
import presentment.HceServiceState
import app.presentment.HexUtil
import app.presentment.ReadBinaryCommand
import app.presentment.EngagementSession
import app.presentment.Result2
import app.presentment.SelectCommand
import app.presentment.TnepReceiveState

class HceTagService : HostApduService() {

    /**
     * Null until onStartCommand receives a valid intent, and set back to null on teardown; while
     * it is null, every APDU is answered with UnknownErrorResponse.
     */
    var handoverSession: EngagementManager? = null

    /**
     * onStartCommand - Service needs to be started on receiving the intent
     * auxiliaryData, handover mode and BLE settings come from the intent; a null intent stops the service
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            // A missing auxiliaryData or bleUuid extra throws before any state changes, so enabled
            // and handoverSession keep their previous values.
            val auxData = intent.getByteArrayExtra("auxiliaryData")
                    ?: throw CoreException3.ProtocolException(1110,
                            "Nfc Error :: Intent AuxiliaryData is null")
            // All three flags default to true when the intent lacks the extra.
            val isStaticHandover = intent.getBooleanExtra("isStaticHandover", true)
            val isPeripheralMode = intent.getBooleanExtra("isBlePeripheralMode", true)
            val isCentralClient = intent.getBooleanExtra("isBleCentralClientMode", true)
            val bleUuid = intent.getByteArrayExtra("bleUuid")
                    ?: throw CoreException3.ProtocolException(1112,
                            "Nfc Error :: Intent BLE UUID is null")
            val bleSettings = BleSettings(isPeripheralMode, isCentralClient, bleUuid,
                    bleUuid, null)

            // Each start with an intent replaces any existing session and discards its engine
            // state.
            HceServiceState.enabled = true
            handoverSession = EngagementManager(isStaticHandover, auxData, bleSettings)
        } else {
            sendDebugLogs("Stopping HCE Service")
            stopSelf()
            HceServiceState.enabled = false
        }
        // 1 is the value of Service.START_STICKY.
        return 1
    }

    /**
     * onDeactivated : when no handover is running, reset the handover session
     * and report an invalid handover if the select message was not sent
     */
    override fun onDeactivated(reason: Int) {
        sendDebugLogs("HCE service Deactivated : $reason")
        // The reset runs only after the service has been disabled, either by a null-intent start
        // or by an error response in processCommandApdu; while the service is enabled, the session
        // and its engine state persist across deactivation.
        if (!HceServiceState.enabled) {
            sendDebugLogs("APDU Processor Reset")
            val session = handoverSession
            if (session != null && session.engine.state != HandoverStep.SENT_SELECT_MESSAGE) {
                MessageBus.post(Result2.Failure(1113,
                        "NFC Handover Error :: Invalid Handover command"))
            }
            handoverSession = null
        }
    }

    /**
     * processCommandApdu - override the Android API
     * dispatches SELECT, READ BINARY and UPDATE BINARY commands and ends the session on error responses
     */
    override fun processCommandApdu(commandApdu: ByteArray?, extras: Bundle?): ByteArray? {
        val response = handoverSession?.let { session ->
            val engine = session.engine
            // The first APDU of a session sets ready and posts Idle once; later APDUs skip this.
            if (!engine.ready) {
                MessageBus.post(Result2.Idle)
                engine.ready = true
            }
            commandApdu?.let { command ->
                try {
                    val engagementSession = session.state
                    val state = session.engine
                    val apduCommand = ApduCommand(command)
                    sendDebugLogs("Command Received : ${HexUtil.bytesToHex(command)}",
                            ApduDispatcher::class.java.name)
                    // Any instruction byte other than 0xA4, 0xB0 or 0xD6 throws and is caught
                    // below.
                    val processor: EngagementSession = when (apduCommand.instruction) {
                        // SELECT
                        0xA4.toByte() -> SelectCommand(apduCommand, engagementSession)
                        // READ BINARY
                        0xB0.toByte() -> ReadBinaryCommand(apduCommand, engagementSession, state)
                        // UPDATE BINARY
                        0xD6.toByte() -> TnepReceiveState(apduCommand, engagementSession, state)
                        else -> throw CoreException3.UnsupportedException(1108,
                                "Nfc Error :: Apdu Not parsable Instruction Exception")
                    }
                    processor.nextMessage()
                } catch (e: Exception) {
                    sendDebugLogs("Exception Occurred : ${e.message}", session.tag)
                    // Processor exceptions, including unsupported instructions, return
                    // CommandNotAllowedResponse, which does not trigger the teardown below, so the
                    // session stays active.
                    ApduResponse.CommandNotAllowedResponse
                }
            } ?: ApduResponse.UnknownErrorResponse
        } ?: ApduResponse.UnknownErrorResponse

        sendDebugLogs("APDU Command  : ${HexUtil.bytesToHex(commandApdu)}")
        sendDebugLogs("APDU Response : ${HexUtil.bytesToHex(response.data)}")

        // Example: with no session, the response is UnknownErrorResponse, so this block clears
        // handoverSession and sets enabled to false.
        if (response == ApduResponse.FileNotFoundResponse || response == ApduResponse.UnknownErrorResponse) {
            val session = handoverSession
            // An engine at SENT_SELECT_MESSAGE counts as a completed handover, so no failure is
            // posted; onDeactivated applies the same check.
            if (session != null && session.engine.state != HandoverStep.SENT_SELECT_MESSAGE) {
                MessageBus.post(Result2.Failure(1113,
                        "NFC Handover Error :: Invalid Handover command"))
            }
            handoverSession = null
            HceServiceState.enabled = false
        }
        return response.data
    }

    private fun sendDebugLogs(message: String, className: String = "HceTagService") {
        // Nothing is logged when EngagementLog.listener is null.
        EngagementLog.listener?.sendLogs("ISO18013-Engagement", "DEBUG", false, message, className)
    }

}
