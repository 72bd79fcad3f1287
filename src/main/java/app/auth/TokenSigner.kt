/*
 * Produces a compact encrypted JWT whose claims are this device's binding. It obtains the
 * device-service key pair from the key store through a reflective call, then builds DeviceKeys,
 * DeviceData and DeviceBinding. Next it converts the binding to JSON claims and encrypts them for
 * the recipient with ECDH-ES and A256GCM. The code signs nothing; the returned string is only
 * encrypted.
 */
package app.auth

import app.issuance.DefaultJWEEncrypter
import app.keys.AndroidKeyPair
import app.keys.KeyManager
import app.keys.NonSecureKeyPair
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.MersenneTwister
import app.loader.RandomSource
import app.loader.StringDecoder
import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.crypto.impl.ECDH
import com.nimbusds.jwt.EncryptedJWT
import com.nimbusds.jwt.JWTClaimsSet
import com.nimbusds.jose.util.Base64URL
import crypto.KeyHolder
import device.DeviceInfoProvider
import device.PushTokenSource
import json.JsonConverter
import java.lang.reflect.InvocationTargetException
import java.security.interfaces.ECPublicKey
import org.conscrypt.Conscrypt

/**
 * Builds an encrypted JWT whose claims carry a [DeviceBinding] describing
 * this device and its keys.
 */
class TokenSigner(
    private val keyStore: KeyManager,
    private val deviceInfo: DeviceInfoProvider,
    private val pushTokenProvider: PushTokenSource,
) {

    fun buildSignedToken(
        authenticationKeyPair: AndroidKeyPair,
        encryptionKeyPair: KeyHolder,
        recipientPublicKey: ECPublicKey,
        recipientKeyId: String,
        inum: String?,
    ): String {
        // the key store method is looked up by a name decoded at runtime
        val keyStoreClass = Class.forName(
            StringDecoder.reveal("-6\u007f6", (RandomSource.next() xor 0xffff8f41.toInt()).toShort())
        )
        val nameSeed = MersenneTwister.next()
        val nameKey = (((-121).inv() and nameSeed) or (nameSeed.inv() and 0x78.inv())).toShort()
        val codePoints = IntArray("}".length)
        val cursor = CharCursor("}")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.decode(codePoint)
            // mask equals nameKey xor index, because (a or b) and (not a or not b) is a xor b; at
            // index 0 it is nameKey itself.
            val mask = (nameKey.toInt() or index) and (nameKey.toInt().inv() or index.inv())
            // (m and v) + (m or v) equals m + v, so each code point becomes its decoded value plus
            // mask.
            codePoints[index] = codec.encode((mask and value) + (mask or value))
            index = (index and 1) + (index or 1)
        }
        val keyStoreMethod = keyStoreClass.getMethod(String(codePoints, 0, index))
        val keyStoreResult = try {
            keyStoreMethod.isAccessible = true
            keyStoreMethod.invoke(keyStore)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // A key store method returning any other type fails here with ClassCastException.
        val deviceServiceKeyPair = keyStoreResult as NonSecureKeyPair
        val deviceKeys = DeviceBinding.DeviceKeys(deviceServiceKeyPair, authenticationKeyPair, encryptionKeyPair)
        val deviceData = DeviceBinding.DeviceData(pushTokenProvider = pushTokenProvider, deviceInfo = deviceInfo)
        val binding = DeviceBinding(
            userId = inum,
            keys = deviceKeys,
            deviceData = deviceData,
        )

        // Claims come from serializing the binding to JSON and parsing it back; parse throws
        // ParseException if the JSON is not an object.
        val claims = JWTClaimsSet.parse(JsonConverter.convert(binding))

        val headerBuilder = JWEHeader.Builder(JWEAlgorithm.ECDH_ES, EncryptionMethod.A256GCM)
        headerBuilder.keyID(recipientKeyId)
        headerBuilder.agreementPartyUInfo(Base64URL.encode(encryptionKeyPair.getId()))
        val header = headerBuilder.build()
        // The secret pairs the recipient's public key with this device's encryption private key,
        // using a new Conscrypt provider on each call. The encrypter takes it as input, so it must
        // be derived first.
        val secret = ECDH.deriveSharedSecret(recipientPublicKey, encryptionKeyPair.getPrivateKey(), Conscrypt.newProvider())

        val enc = EncryptedJWT(header, claims)
        enc.encrypt(DefaultJWEEncrypter(recipientPublicKey, secret))
        // serialize requires the token to be encrypted already, so it must stay after encrypt; it
        // yields the five-part, dot-separated compact form.
        return enc.serialize()
    }
}
