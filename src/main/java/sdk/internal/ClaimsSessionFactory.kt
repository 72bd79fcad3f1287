/*
 * Claims a login session on the backend and returns its id as a ClaimsSessionId. The request's
 * token, the stored username and user id, part of the first stored credential's EC public key and
 * the device id go into one PutTokenRequest. That request is sent through SessionApi on the IO
 * dispatcher. Any HTTP failure becomes a LoginAuthenticationFailureException whose code is chosen
 * from the error body.
 */
package sdk.internal

import api.session.SessionApi
import app.auth3.LoginRequest
import app.credential2.CredentialWallet
import app.credential2.requireUserId
import app.credential2.requireUsername
import app.result.bytesToString
import app.token.PutTokenRequest
import app.token.TokenValue
import com.dramevik.mobileid.sdk.notifications.LoginAuthenticationFailureException
import device.DeviceInfoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.GsonBuilder
import app.loader.KJ
import app.loader.TJ
import app.loader.ow
import app.loader.ym_2
import retrofit2.HttpException
import java.lang.reflect.InvocationTargetException
import java.security.interfaces.ECPublicKey

class ClaimsSessionFactory(
    private val api: SessionApi,
    private val store: CredentialWallet,
    private val clock: DeviceInfoProvider,
) : CredentialLoader {

    private val log by NotificationLoggers.logger

    override suspend fun load(
        source: LoginRequest.Request,
    ): ClaimsSessionId {
        // 1. Wrap the token carried by the request.
        val tokenUuid = TokenValue((source.request)
            .token)

        // 2. Read the credential metadata the new session is bound to.
        val username = store.requireUsername()
        val userId = store.requireUserId()

        // 3. Read the EC public key of the first stored credential.
        val packages = (store).getAll()
        // first() throws NoSuchElementException on an empty wallet, so load needs at least one
        // stored credential, and only the first one's key is used.
        val credential = packages.first()
        val keySource = credential.authKeyPair()
        val classKey = ym_2.JF()
        // The key accessor is found by reflection: a class is resolved by a name computed at run
        // time from an integer key, then a public no-argument method is looked up on it.
        val keyClass = Class.forName(
            KJ.xF("", ((classKey or 0xffffa1c6.toInt()) and (classKey.inv() or (-24122).inv())).toShort())
        )
        val methodKey = ow.JF()
        val keyGetter = keyClass.getMethod(
            TJ.kF("", (((-29725).inv() and methodKey) or (methodKey.inv() and 0x741c.inv())).toShort())
        )
        val publicKey = try {
            keyGetter.isAccessible = true
            keyGetter.invoke(keySource)
        } catch (e: InvocationTargetException) {
            // The reflective wrapper is dropped so the accessor's own exception reaches the
            // caller; a result that is not an ECPublicKey fails the cast.
            throw e.cause!!
        } as ECPublicKey
        // Only the trailing 65 bytes of the encoded key are sent.
        val encodedSize = publicKey.encoded.size
        // For a 91-byte encoding the range is 26..90; an encoding shorter than 65 bytes gives a
        // negative start and sliceArray throws.
        val devicePublicKey = bytesToString(
            publicKey.encoded.sliceArray(IntRange(encodedSize - 65, publicKey.encoded.size - 1))
        )

        // 4. Construct the wire request.
        val request = PutTokenRequest(
            token = tokenUuid,
            username = username,
            userInum = userId,
            deviceKey = devicePublicKey,
            deviceId = clock.id(),
        )
        log.debug(request.deviceKey)

        // 5. Call the backend. An HTTP failure becomes a LoginAuthenticationFailureException
        //    whose code depends on the error reported in the response body.
        val response = withContext(Dispatchers.IO) {
            try {
                api.claimSession(request)
            } catch (exception: HttpException) {
                log.error(exception)
                val errorBody = exception.response()?.errorBody()?.string()
                val errorCode = if (errorBody != null) {
                    try {
                        // 60803 is chosen only when the body parses with code
                        // NO_ELIGIBLE_CREDENTIAL_FOUND; another code, a parse failure or a missing
                        // body gives 60802.
                        if (GsonBuilder().create().fromJson(errorBody, ErrorResponse::class.java).code == "NO_ELIGIBLE_CREDENTIAL_FOUND") {
                            60803
                        } else {
                            60802
                        }
                    } catch (e: Exception) {
                        60802
                    }
                } else {
                    60802
                }
                throw LoginAuthenticationFailureException(errorCode, exception)
            }
        }

        // A null response body makes checkNotNull throw IllegalStateException.
        return ClaimsSessionId(checkNotNull(response).sessionId)
    }
}
