/*
 * Builds a signed U2F authentication response for a stored key and wraps it in an
 * AuthenticationChallenge ready to send. createSession loads the stored key handle and counter for
 * midUid, requests a challenge from the API, finds the matching key entry, hashes its origin and
 * the JSON client data, and signs the encoded parameters with authKey. The signature is packed
 * with a presence byte and the counter, and sendChallenge on the returned object must then be
 * called to submit it.
 */
package app.u2f2

import app.api.U2fApi
import app.keys.AndroidKeyPair
import app.result.bytesToHex
import app.u2f.AuthenticateResponse
import app.u2f.AuthenticationClientData as ClientData
import app.u2f.AuthenticationResponse
import app.u2f.GluuStorageService
import app.u2f.U2fSession
import app.u2f.UnsupportedVersionException
import authentication.biometric.BiometricAuthenticator
import crypto.hash.sha256Bytes
import serialization.toJson
import signing.DataSigner
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

class U2fAuthentication(
    val api: U2fApi, val u2fConfig: U2fApi.U2fConfig,
    val softwareDevice: U2fSession,
    val gluuStorageService: GluuStorageService
) {

    suspend fun createSession(
        sessionId: String,
        midUid: String,
        authKey: AndroidKeyPair,
        signatureAuthentication: BiometricAuthenticator
    ): AuthenticationChallenge {
        val gluuData = gluuStorageService.getItem(midUid)
        val keyHandleBase64 = bytesToHex(gluuData.keyHandle)

        val challenge = api.challenge(u2fConfig.appId, u2fConfig.facetId, sessionId, keyHandleBase64)

        // Throws NoSuchElementException when registeredKeys is empty, since first() is used.
        val origin = challenge.registeredKeys.first().origin
        val dataSigner = DataSigner.create(authKey)
        dataSigner.authenticate { signature ->
            signatureAuthentication.authenticate(signature)
        }

        // pick the key entry matching the stored key handle and sign its challenge
        val counter = gluuData.counter
        // deviceKeys entries come before registeredKeys, so a device key with the same handle
        // wins; first() throws if neither list holds the handle.
        val key = (challenge.deviceKeys + challenge.registeredKeys)
            .filter { it.keyHandle == keyHandleBase64 }
            .first()
        if (key.version != "") {
            throw UnsupportedVersionException()
        }
        val clientData = ClientData(key.challenge, origin)
        val u2fKey = softwareDevice.context
        u2fKey.callback.onComplete()
        val applicationParameter = key.origin.sha256Bytes()
        val challengeParameter = toJson(clientData).sha256Bytes()
        val signature = dataSigner.sign(
            u2fKey.codec.encode(applicationParameter, 1, counter, challengeParameter)
        )
        val authenticateResponse = AuthenticateResponse(1, counter, signature)

        // user presence byte, counter and signature
        val signatureData = ByteArray(authenticateResponse.signature.size + 5)
        ByteBuffer.wrap(signatureData)
            .put(authenticateResponse.userPresence)
            .putInt(authenticateResponse.counter)
            .put(authenticateResponse.signature)

        // signatureData, clientData, keyHandle
        val response = AuthenticationResponse(
            bytesToHex(signatureData),
            bytesToHex(toJson(clientData).toByteArray(StandardCharsets.US_ASCII)),
            keyHandleBase64
        )

        return AuthenticationChallenge(
            api, u2fConfig, response
        )
    }

}
