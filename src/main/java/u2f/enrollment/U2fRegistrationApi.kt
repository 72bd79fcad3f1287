/*
 * Runs a two-step U2F enrollment, with each network call going through a background execution
 * flow. getChallenge requests a registration challenge and builds the byte string that an
 * attestation key must sign. sendToken packs the encoded public key, key handle, certificate,
 * signature, challenge key handle and device details into a SendChallengeTokenAction, then runs
 * that action. Cancellation or failure becomes TokenResult.Failure, with code 60326 for the
 * challenge step and 60327 for submission. Only a successful submission writes the key handle to
 * storage under midUid and returns the token.
 */
package u2f.enrollment

import app.api.U2fApi
import app.u2f.ChallengeRequestFactory
import app.u2f.DeviceInfo
import app.u2f.RegistrationClientData
import app.u2f.RegistrationData
import app.u2f.RegistrationResponse
import app.u2f.GluuStorageService
import app.u2f.KeyEntry
import app.u2f.di.ApiException
import com.google.crypto.tink.subtle.EllipticCurves
import crypto.EncodedValue
import crypto.hash.sha256Bytes
import execution.ExecutionRequest
import execution.ExecutionResult
import execution.NetworkAwareExecutionFlow
import java.nio.ByteBuffer
import java.security.cert.X509Certificate
import java.security.interfaces.ECPublicKey

class U2fRegistrationApi(
    internal val api: U2fApi,
    private val u2fConfig: U2fApi.U2fConfig,
    private val challengeRequestFactory: ChallengeRequestFactory,
    private val gluuStorageService: GluuStorageService,

    private val backgroundNetworkAwareExecutionFlow: NetworkAwareExecutionFlow,
) {
    /** The U2F configuration, under the name SendChallengeTokenAction reads it by. */
    internal val settings: U2fApi.U2fConfig get() = u2fConfig

    suspend fun getChallenge(
        keyHandle: EncodedValue,
        username: String,
        enrollmentCode: String,
        authKeyPublic: ECPublicKey,
    ): TokenResult {

        // Cancelled and every Failure collapse into one error with code 60326, so the cause of the
        // failure is not passed on.
        val challengeResult = backgroundNetworkAwareExecutionFlow.execute {
            api.registerU2fRequest(u2fConfig.appId, u2fConfig.facetId, username, enrollmentCode)
        }

        return when (challengeResult) {
            ExecutionResult.Cancelled,
            is ExecutionResult.Failure -> TokenResult.Failure(ApiException("Enrollment failed", 60326))

            is ExecutionResult.Success -> {

                val response = challengeResult.result

                val keyEntries = response.registeredKeys.map { KeyEntry(it.appId, it.keyHandle, it.version) }

                // first() throws NoSuchElementException when the server returns no registered
                // keys. Only the first entry's appId and keyHandle are hashed; any further entries
                // are ignored.
                val keyEntry = keyEntries.first()
                val appIdHash = keyEntry.appId.sha256Bytes()
                val keyHandleHash = keyEntry.keyHandle.sha256Bytes()

                // The caller's key handle bytes fill the nonce slot. This is a different value
                // from the server key handle hashed just above.
                val apNonce = keyHandle.bytes
                // An uncompressed P-256 point is 65 bytes: a 0x04 prefix followed by 32-byte X and
                // Y coordinates.
                val encodedPublicKey = EllipticCurves.pointEncode(
                    EllipticCurves.CurveType.NIST_P256,
                    EllipticCurves.PointFormatType.UNCOMPRESSED,
                    authKeyPublic.w
                )
                // The buffer is sized exactly for the five puts that follow. If sha256Bytes yields
                // 32-byte digests and the key handle is 16 bytes, the length is 1 + 32 + 32 + 16 +
                // 65 = 146.
                val dataSignedByAttestationKey =
                    ByteArray(1 + appIdHash.size + keyHandleHash.size + apNonce.size + encodedPublicKey.size)

                // 0x00, both hashes, the key handle bytes, then the uncompressed public key
                ByteBuffer.wrap(dataSignedByAttestationKey)
                    .put(0x00.toByte())
                    .put(appIdHash)
                    .put(keyHandleHash)
                    .put(apNonce)
                    .put(encodedPublicKey)

                TokenResult.Success(response, dataSignedByAttestationKey)
            }
        }
    }

    suspend fun sendToken(
        authKeyPublic: ECPublicKey,
        midUid: String,
        keyHandle: EncodedValue,
        certificate: X509Certificate,
        signature: ByteArray,
        challenge: U2fApi.ChallengeResponse
    ): TokenResult {

        // The key uses the same uncompressed P-256 encoding as in getChallenge, so the submitted
        // key bytes match the bytes that went into the signed data.
        val authKeyPublicEncoded = EllipticCurves.pointEncode(
            EllipticCurves.CurveType.NIST_P256,
            EllipticCurves.PointFormatType.UNCOMPRESSED,
            authKeyPublic.w
        )

        // The client data takes the key handle from the first registered key in the challenge, and
        // throws if that list is empty.
        val sendTokenAction = SendChallengeTokenAction(
            this@U2fRegistrationApi,
            RegistrationResponse(
                RegistrationData(
                    authKeyPublicEncoded,
                    keyHandle,
                    certificate,
                    signature
                ),
                RegistrationClientData(
                    challenge.registeredKeys.map { KeyEntry(it.appId, it.keyHandle, it.version) }.first().keyHandle,
                    challengeRequestFactory.config.appId
                ),
                DeviceInfo(
                    challengeRequestFactory.deviceInfo.id(),
                    challengeRequestFactory.deviceInfo.platform(),
                    challengeRequestFactory.deviceInfo.model(),
                    challengeRequestFactory.deviceInfo.osVersion(),
                    challengeRequestFactory.deviceInfo.osVersion(),
                    challengeRequestFactory.properties
                )
            )
        )

        return when (val sendTokenResult = backgroundNetworkAwareExecutionFlow.execute(
            ExecutionRequest(
                sendTokenAction,
            ) { it.groupingId }
        )) {

            is ExecutionResult.Failure -> when(sendTokenResult){
                is ExecutionResult.OperationFailure -> {
                    // Only an OperationFailure reports the status of the OperationResult stored in
                    // its overrideError. Other failures report the cause's message instead, and
                    // all of these cases use code 60327.
                    val operationResult = sendTokenResult.overrideError.value as U2fApi.OperationResult
                    TokenResult
                        .Failure(
                            ApiException(
                                "Enrollment failed, operation result ${operationResult.status}",
                                60327,
                            )
                        )
                }
                else -> TokenResult.Failure(
                    ApiException(
                        "Enrollment failed, operation result ${sendTokenResult.cause.message}",
                        60327
                    )
                )
            }
            is ExecutionResult.Cancelled -> TokenResult.Failure(ApiException("Enrollment failed", 60327))
            is ExecutionResult.Success -> {

                // Storage is written only on this success path, so a failed or cancelled
                // enrollment leaves the stored key handle for midUid unchanged.
                gluuStorageService.setFromSource(midUid, keyHandle)

                TokenResult.Token((sendTokenResult.result as U2fApi.OperationResult).token)
            }
        }
    }
}
