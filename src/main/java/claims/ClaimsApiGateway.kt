/*
 * Builds a set of claims for a credential, signs them as an ES256 JWT with the device private key,
 * and posts the token through ClaimsApi, reporting the outcome as a Result2. The private key is
 * fetched by reflection, using a class name and a getter name that are decoded at runtime. Only
 * the network call sits inside the try, so an HTTP rejection or a transport exception becomes a
 * Failure with code 60641. Errors while building the claims, fetching the key or signing reach the
 * caller as exceptions.
 */
package claims

import authentication.Authenticator
import com.nimbusds.jose.JOSEObjectType
import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSHeader
import com.nimbusds.jose.jwk.Curve
import com.nimbusds.jwt.JWTClaimsSet
import com.nimbusds.jwt.SignedJWT
import credential.Notification
import com.nimbusds.jose.crypto.ECDSASigner
import app.credential2.Credential
import json.JsonParser
import json.toJson
import app.keys.NonSecureKeyPair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.log.Logging
import app.loader.NameDecoder
import app.loader.PrimarySeed
import obfuscation.SecondarySeed
import app.loader.TextDecoder
import okhttp3.RequestBody.Companion.toRequestBody
import app.result.Result2
import java.lang.reflect.InvocationTargetException
import java.security.PrivateKey

class ClaimsService(
    private val api: ClaimsApi,
    private val signer: ClaimSigner
) : Authenticator {

    private val log by Logging.DEFAULT()

    override suspend fun authenticate(
        credential: Credential,
        deviceKeyPair: NonSecureKeyPair,
        sessionId: String,
        notification: Notification
    ): Result2<Unit> {
        val prefixSeed = PrimarySeed.value()
        // This prefix is decoded before any other work. It is used only on a non-success response,
        // where it is put in front of the server's error body.
        val errorPrefix = TextDecoder.decode(
            "",
            ((-14376).inv() and prefixSeed or (prefixSeed.inv() and 0x3827.inv())).toShort()
        )
        val claims = signer.create(credential, sessionId, notification)
        // The private key is read reflectively from the device key pair
        val classSeed = PrimarySeed.value()
        // A name that does not resolve throws ClassNotFoundException here, outside the try below,
        // so the caller gets an exception instead of a Failure.
        val privateKeyClass = Class.forName(
            NameDecoder.decode(
                "",
                ((-10072).inv() and classSeed or (classSeed.inv() and 0x2757.inv())).toShort(),
                (PrimarySeed.value() xor 0xffffc677.toInt()).toShort()
            )
        )
        val methodSeed = SecondarySeed.value()
        val methodSeed2 = SecondarySeed.value()
        val pvkGetter = privateKeyClass.getMethod(
            TextDecoder.decodePair(
                "",
                ((methodSeed or 0xffff92ce.toInt()) and (methodSeed.inv() or (-27954).inv())).toShort(),
                ((-15178).inv() and methodSeed2 or (methodSeed2.inv() and 0x3b49.inv())).toShort()
            )
        )
        // The result is cast to PrivateKey, and a different type throws ClassCastException.
        // InvocationTargetException is unwrapped so that the caller sees the getter's own
        // exception.
        val pvk = try {
            pvkGetter.apply {
                isAccessible = true
            }.invoke(deviceKeyPair) as PrivateKey
        } catch (ex: InvocationTargetException) {
            throw ex.cause!!
        }
        val header = JWSHeader.Builder(JWSAlgorithm.ES256).type(JOSEObjectType.JWT).build()
        // The claims go through JSON because JWTClaimsSet.parse accepts only a JSON object string.
        val jwt = SignedJWT(header, JWTClaimsSet.parse(toJson(claims)))
        // The key must be an EC key on P-256 to match the ES256 header.
        jwt.sign(ECDSASigner(pvk, Curve.P_256))
        // The body is the compact serialized token, sent with the media type that JsonParser
        // supplies.
        val body = jwt.serialize().toRequestBody(JsonParser.mediaType())

        return try {
            val response = withContext(Dispatchers.IO) {
                api.postClaims(body)
            }
            if (response.isSuccessful) {
                log.d { "Claims Request Successful" }
                Result2.Success(Unit)
            } else {
                // When the error body is null, the message becomes the prefix followed by the text
                // "null".
                val errorBody = response.errorBody()?.string()
                log.w { "Error while submitting claims: $errorBody" }
                Result2.Failure(RuntimeException(errorPrefix + errorBody), 60641)
            }
        } catch (e: Exception) {
            log.w(e) { "Error while submitting claims: ${e.message}" }
            Result2.Failure(e, 60641)
        }
    }
}
