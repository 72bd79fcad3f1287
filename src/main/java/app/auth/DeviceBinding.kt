/*
 * Builds the device-binding record that TokenSigner turns into JWT claims. It holds a version, an
 * expiry seven days after construction, an optional identity-provider identifier, three public-key
 * descriptions and device details. DeviceKeys makes two reflective calls on each of the
 * device-service and authentication key pairs. It uses the first EC key from a pair for algorithm
 * and encoding, and the second as the source of the id, then wraps them in PublicKeyInfo. The
 * encryption key comes straight from its holder. DeviceData reads the push token and device facts
 * once. Every field is fixed after construction and carries the serialized name given by its
 * annotation.
 */
package app.auth

import app.keys.AndroidKeyPair
import app.keys.NonSecureKeyPair
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.DualKeyDecoder
import app.loader.KeySource
import app.loader.PairKeyDecoder
import app.loader.RandomSource
import app.loader.RandomSource3
import app.loader.SeedSource
import app.loader.StringDecoder
import app.result.Misc
import crypto.EncodedValue
import crypto.KeyHolder
import device.DeviceInfoProvider
import device.PushTokenSource
import com.google.gson.annotations.SerializedName as c_2
import java.lang.reflect.InvocationTargetException
import java.security.PublicKey
import java.security.interfaces.ECPublicKey
import java.util.UUID
import java.util.concurrent.TimeUnit

class DeviceBinding(userId: String?, keys: DeviceKeys, deviceData: DeviceData) {
    @c_2("version")
    private val version: Int

    @c_2("expiration")
    private val expiration: Long

    @c_2("keys")
    private val keys: DeviceKeys

    @c_2("idpIdentifier")
    private val idpIdentifier: String?

    @c_2("deviceData")
    private val deviceData: DeviceData

    /**
     * Creates new device binding
     *
     * @param userId     optional identity provider identifier
     * @param keys       keys used for authentication and encryption
     * @param deviceData device specific info
     */
    init {
        // start is read once, so expiration is exactly 604,800,000 ms after this instant; e.g. a
        // start of 1,000 gives 604,801,000.
        val start = System.currentTimeMillis()
        // Every binding gets version 2 here; no constructor argument can set another value.
        version = LEGACY_VERSION
        // valid for seven days from now
        expiration = start + TimeUnit.DAYS.toMillis(7)
        this.keys = keys
        // userId may be null and is stored unchanged.
        idpIdentifier = userId
        this.deviceData = deviceData
    }

    fun getVersion(): Int {
        return version
    }

    fun getExpiration(): Long {
        return expiration
    }

    fun getKeys(): DeviceKeys {
        return keys
    }

    fun getIdpIdentifier(): String? {
        return idpIdentifier
    }

    fun getDeviceData(): DeviceData {
        return deviceData
    }

    /**
     * Builds all three key records at construction. An exception thrown inside a reflectively
     * called key method propagates as itself, which is why the constructor declares Throwable.
     */
    class DeviceKeys @Throws(Throwable::class) constructor(deviceServiceKeyPair: NonSecureKeyPair, authenticationKeys: AndroidKeyPair, encryptionKeys: KeyHolder) {
        @c_2("DEVICE_SERVICE_KEY")
        private val deviceServiceKey: PublicKeyInfo

        @c_2("AUTH")
        private val auth: PublicKeyInfo

        @c_2("ENC")
        private val enc: PublicKeyInfo

        init {
            // class and method names are decoded at runtime and called through reflection
            val classSeed = RandomSource.next()
            // The class name comes from a decoder keyed by a short mixed from the next
            // RandomSource value; a name that does not resolve makes Class.forName throw
            // ClassNotFoundException.
            val deviceKeyClass = Class.forName(
                StringDecoder.decode("\u000b\u0014]\u0011", (((-3376).inv() and classSeed) or (classSeed.inv() and 0xd2f.inv())).toShort())
            )
            val offsetSeed = RandomSource3.next()
            val offset = ((offsetSeed or 0xffffd448.toInt()) and (offsetSeed.inv() or (-11192).inv())).toShort()
            val shift = (RandomSource3.next() xor 0xffffed8f.toInt()).toShort()
            // Sized by the string's UTF-16 length, which is never less than the number of code
            // points the cursor yields, so writes cannot overrun the array.
            val codePoints = IntArray("=\u0003".length)
            val cursor = CharCursor("=\u0003")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // The subtracted amount grows with position, e.g. offset + 1 at index 1, so equal
                // input characters decode to different values.
                var value = codec.decode(codePoint) - (offset + index)
                // adds shift without the + operator
                var carry = shift.toInt()
                // Worked trace for value 5 and carry 3: the pairs step 6/2, 4/4, 0/8, 8/0, ending
                // at 8, which is 5 + 3.
                while (carry != 0) {
                    val sum = value xor carry
                    carry = (value and carry) shl 1
                    value = sum
                }
                codePoints[index] = codec.encode(value)
                // (i and 1) + (i or 1) always equals i + 1; e.g. 0 gives 0 + 1 = 1 and 1 gives 1 +
                // 1 = 2. The final index is therefore the count of decoded characters.
                index = (index and 1) + (index or 1)
            }
            // Only the first index entries form the name, and getMethod looks up a public method
            // taking no arguments.
            val deviceKeyMethod = deviceKeyClass.getMethod(String(codePoints, 0, index))
            val deviceKeyResult = try {
                // Setting isAccessible lets invoke reach the method even when its declaring class
                // is not public.
                deviceKeyMethod.isAccessible = true
                deviceKeyMethod.invoke(deviceServiceKeyPair)
            } catch (e: InvocationTargetException) {
                // The reflection wrapper is unwrapped so callers see the key method's own
                // exception.
                throw e.cause!!
            }
            // A result that is not an ECPublicKey fails here with ClassCastException.
            val publicKey = deviceKeyResult as ECPublicKey

            val handleClassSeed = RandomSource.next()
            val deviceHandleClass = Class.forName(
                StringDecoder.decipher("aj4g", ((handleClassSeed or 0xffffbb16.toInt()) and (handleClassSeed.inv() or (-17642).inv())).toShort())
            )
            val deviceHandleMethod = deviceHandleClass.getMethod(
                StringDecoder.unscramble("\u000fT", (RandomSource.next() xor 0xffff9429.toInt()).toShort())
            )
            val deviceHandleResult = try {
                deviceHandleMethod.isAccessible = true
                deviceHandleMethod.invoke(deviceServiceKeyPair)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // This second key from the same pair supplies only the id of deviceServiceKey; the
            // first one supplies its algorithm and encoding.
            val androidEncodedValue = EncodedValue.fromPublicKey(deviceHandleResult as ECPublicKey)
            deviceServiceKey = PublicKeyInfo(publicKey, androidEncodedValue)

            val authClassSeed = SeedSource.next()
            val authClassSeed2 = SeedSource.next()
            val authKeyClass = Class.forName(
                PairKeyDecoder.decode(
                    "\u001ezM.",
                    ((authClassSeed or 0xffff80f9.toInt()) and (authClassSeed.inv() or (-32519).inv())).toShort(),
                    (((-288).inv() and authClassSeed2) or (authClassSeed2.inv() and 0x11f.inv())).toShort()
                )
            )
            val authMethodSeed = KeySource.next()
            val authKeyMethod = authKeyClass.getMethod(
                StringDecoder.unmask("\u001ca", ((23717.inv() and authMethodSeed) or (authMethodSeed.inv() and 0x5ca5)).toShort())
            )
            val authKeyResult = try {
                authKeyMethod.isAccessible = true
                authKeyMethod.invoke(authenticationKeys)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The authentication pair follows the same two-call pattern as the device-service
            // pair, with its first result feeding algorithm and encoding.
            val authPublicKey = authKeyResult as ECPublicKey

            val authHandleClass = Class.forName(
                StringDecoder.restore(">G\u0011C", (RandomSource3.next() xor 0xffffb3fd.toInt()).toShort())
            )
            val authHandleSeed = KeySource.next()
            val authHandleSeed2 = KeySource.next()
            val authHandleMethod = authHandleClass.getMethod(
                DualKeyDecoder.decode(
                    "B\u0014",
                    ((19457.inv() and authHandleSeed) or (authHandleSeed.inv() and 0x4c01)).toShort(),
                    ((authHandleSeed2 or 0x47fd) and (authHandleSeed2.inv() or 18429.inv())).toShort()
                )
            )
            val authHandleResult = try {
                authHandleMethod.isAccessible = true
                authHandleMethod.invoke(authenticationKeys)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The second authentication key supplies only the id of auth.
            val authEncodedValue = EncodedValue.fromPublicKey(authHandleResult as ECPublicKey)
            auth = PublicKeyInfo(authPublicKey, authEncodedValue)

            // No reflection is needed here: the holder gives the public key directly, and its id
            // becomes the EncodedValue.
            enc = PublicKeyInfo(encryptionKeys.getPublicKey(), EncodedValue(
                encryptionKeys.getId()))
        }

        fun getDeviceServiceKey(): PublicKeyInfo {
            return deviceServiceKey
        }

        fun getAuth(): PublicKeyInfo {
            return auth
        }

        fun getEnc(): PublicKeyInfo {
            return enc
        }
    }

    /**
     * Takes a snapshot of the push token and device facts at construction; later changes on the
     * device are not picked up.
     */
    class DeviceData(pushTokenProvider: PushTokenSource, deviceInfo: DeviceInfoProvider) {
        @c_2("push_token")
        private val pushToken: String

        @c_2("platform")
        private val platform: String

        @c_2("uuid")
        private val uuid: UUID

        @c_2("os_version")
        private val osVersion: String

        @c_2("type")
        private val type: String

        @c_2("name")
        private val name: String

        init {
            var pushToken = pushTokenProvider.getToken()
            val platform: String = deviceInfo.platform()
            val id: UUID = deviceInfo.id()
            val description: String = deviceInfo.osVersion()
            val name: String = deviceInfo.model()
            // A missing push token becomes an empty string, so the non-null pushToken field is
            // always set.
            if (pushToken == null) {
                pushToken = ""
            }
            this.pushToken = pushToken
            this.platform = platform
            uuid = id
            // osVersion is filled from the device's OS version. The platform field holds the
            // platform name.
            osVersion = description
            // type is the same constant for every instance.
            type = "normal"
            this.name = name
        }

        fun getPushToken(): String {
            return pushToken
        }

        fun getPlatform(): String {
            return platform
        }

        fun getUuid(): UUID {
            return uuid
        }

        fun getOsVersion(): String {
            return osVersion
        }

        fun getType(): String {
            return type
        }

        fun getName(): String {
            return name
        }
    }

    /**
     * id comes from the EncodedValue, while algorithm and encoded describe publicKey itself;
     * nothing here checks that the two inputs belong to the same key.
     */
    class PublicKeyInfo(publicKey: PublicKey, encodedValue: EncodedValue) {
        @c_2("id")
        private val id: String

        @c_2("algorithm")
        private val algorithm: String

        @c_2("encoded")
        private val encoded: String

        init {
            id = encodedValue.value
            algorithm = publicKey.getAlgorithm()
            // getEncoded on a Java public key normally yields its standard X.509 encoding, which
            // Misc.bytesToString turns into the stored string.
            encoded = Misc.bytesToString(publicKey.getEncoded())
        }

        fun getId(): String {
            return id
        }

        fun getAlgorithm(): String {
            return algorithm
        }

        fun getEncoded(): String {
            return encoded
        }
    }

    companion object {
        /**
         * Deprecated, yet the constructor still stamps this value into every binding.
         */
        @Deprecated("")
        const val LEGACY_VERSION: Int = 2
    }
}
