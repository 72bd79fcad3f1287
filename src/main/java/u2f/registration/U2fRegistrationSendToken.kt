/*
 * Submits a U2F credential enrollment to the registration API and turns its outcome into a
 * SendTokenResult. sendToken reads the key pair, its EC public key, the user name, the attestation
 * object and the attestation data from the request through reflective zero-argument getters, each
 * found by a class and method name computed at run time. The certificate is then read from the
 * attestation data. A seven-parameter method on the API class is resolved and invoked as a suspend
 * call with these values, the caller's signature and challenge, and the current continuation. The
 * returned TokenResult is mapped to Success or Failure, and any other subtype becomes a Failure
 * carrying an IllegalStateException.
 */
package u2f.registration

import app.log.TopicLogger
import crypto.EncodedValue
import app.keys.AndroidKeyPair
import app.u2f.U2fRegistrationApiProvider
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeySource
import app.loader.LabelCipher
import app.loader.MaskSource
import app.loader.NameCipher
import app.loader.NoiseSource
import app.loader.OffsetSource
import app.loader.PadSource
import app.loader.SaltSource
import app.loader.SeedSource
import app.loader.StringDecoder
import app.loader.StringMasker
import app.loader.StringObfuscator
import app.loader.StringScrambler
import app.loader.SymbolCipher
import app.loader.TextCipher
import app.loader.TweakSource
import app.api.U2fApi
import u2f.enrollment.TokenResult
import u2f.enrollment.U2fRegistrationApi
import attestation.AttestationData
import attestation.CredentialEnrollmentRequest
import java.lang.reflect.InvocationTargetException
import java.security.cert.X509Certificate
import java.security.interfaces.ECPublicKey
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection

/**
 * Holds only the API provider and a logger delegate, so each sendToken call builds all of its
 * reflective lookups afresh.
 */
class U2fRegistrationSendToken(
    private val service: U2fRegistrationApiProvider
) {
    /**
     * Delegate for the property described by properties[0], which is read through getValue with
     * this instance as the receiver.
     */
    private val holder = TopicLogger()

    /**
     * The result reaches the caller either directly or, if the reflected API call suspends, after
     * the continuation is resumed.
     */
    suspend fun sendToken(
        data: CredentialEnrollmentRequest,
        challenge: U2fApi.ChallengeResponse,
        signature: ByteArray
    ): SendTokenResult {
        // Evaluates the logger delegate with the property reference from the companion object, and
        // the returned value is discarded.
        holder.getValue(this, properties[0])

        // This instance is the receiver of the reflective API call further down.
        val u2fRegistrationApi: U2fRegistrationApi = service.getApi();

        // Empty arrays shared by every getMethod and invoke call for getters that take no
        // parameters.
        val noParameterTypes = arrayOfNulls<Class<*>>(0)
        val noArguments = arrayOfNulls<Any>(0)

        val androidKeyPair = Class.forName(
            StringDecoder.decode("", (NoiseSource.value() xor 0x6ce1).toShort())
        ).getMethod(
            NameCipher.decode("",
                MaskSource.value().let { seed -> ((seed or 0xffff8b1b.toInt()) and (seed.inv() or (-29925).inv())).toShort() },
                (MaskSource.value() xor 0xffffe8e4.toInt()).toShort()
            ),
            *noParameterTypes
        ).let { method ->
            val result = try {
                // Lifts Java access checks so invoke works even when the resolved method or its
                // class is not public.
                method.isAccessible = true
                method.invoke(data, *noArguments)
            } catch (e: InvocationTargetException) {
                // Rethrows the getter's own exception instead of the reflection wrapper, and if
                // the wrapper has no cause, the !! throws NullPointerException.
                throw e.cause!!
            }
            // Throws ClassCastException if the resolved getter returns some type other than
            // AndroidKeyPair.
            result as AndroidKeyPair
        }

        val ecPublicKey = Class.forName(
            StringDecoder.decrypt("", (KeySource.value() xor 0x2059).toShort())
        ).getMethod(
            StringDecoder.unmask("",
                NoiseSource.value().let { seed -> ((seed or 0x7a66) and (seed.inv() or 31334.inv())).toShort() }
            ),
            *noParameterTypes
        ).let { method ->
            val result = try {
                method.isAccessible = true
                // Called on the key pair just read, not on the request, so the key pair step must
                // come first.
                method.invoke(androidKeyPair, *noArguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            result as ECPublicKey
        }

        val userName = Class.forName(
            SymbolCipher.decode("",
                (TweakSource.value() xor 0xffffccb5.toInt()).toShort(),
                TweakSource.value().let { seed -> (((-29971).inv() and seed) or (seed.inv() and 0x7512.inv())).toShort() }
            )
        ).getMethod(
            StringDecoder.unscramble("",
                MaskSource.value().let { seed -> (((-27591).inv() and seed) or (seed.inv() and 0x6bc6.inv())).toShort() }
            ),
            *noParameterTypes
        ).let { method ->
            val result = try {
                method.isAccessible = true
                // The user name is read from the request itself, and the cast fails if the getter
                // returns null or a non-String.
                method.invoke(data, *noArguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            result as String
        }

        val attestationObject = Class.forName(
            StringDecoder.reveal("", (SaltSource.value() xor 0xffffc093.toInt()).toShort())
        ).getMethod(
            LabelCipher.decode("",
                TweakSource.value().let { seed -> (((-26517).inv() and seed) or (seed.inv() and 0x6794.inv())).toShort() },
                TweakSource.value().let { seed -> (((-26214).inv() and seed) or (seed.inv() and 0x6665.inv())).toShort() }
            ),
            *noParameterTypes
        ).let { method ->
            val result = try {
                method.isAccessible = true
                method.invoke(data, *noArguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            result as EncodedValue
        }

        val attestationData = Class.forName(
            StringDecoder.restore("", (SeedSource.value() xor 0xffffd898.toInt()).toShort())
        ).getMethod(
            StringScrambler.decode("", (SaltSource.value() xor 0xffffb2b8.toInt()).toShort()),
            *noParameterTypes
        ).let { method ->
            val result = try {
                method.isAccessible = true
                method.invoke(data, *noArguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            result as AttestationData
        }

        val x509Certificate = Class.forName(
            StringMasker.decode("",
                TweakSource.value().let { seed -> ((seed or 0xffffe9d5.toInt()) and (seed.inv() or (-5675).inv())).toShort() }
            )
        ).getMethod(
            NameCipher.decrypt("",
                KeySource.value().let { seed -> ((20442.inv() and seed) or (seed.inv() and 0x4fda)).toShort() },
                (KeySource.value() xor 0x70c8).toShort()
            ),
            *noParameterTypes
        ).let { method ->
            val result = try {
                method.isAccessible = true
                // The certificate comes from the attestation data, so attestationData must be
                // resolved before this call.
                method.invoke(attestationData, *noArguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            result as X509Certificate
        }

        // Class whose method is looked up below, and the receiver at invoke time is the instance
        // from service.getApi().
        val apiClass = Class.forName(
            StringScrambler.decrypt("",
                OffsetSource.value().let { seed -> ((seed or 0xffffbee0.toInt()) and (seed.inv() or (-16672).inv())).toShort() },
                (OffsetSource.value() xor 0xffff8fda.toInt()).toShort()
            )
        )

        // First parameter type, matching the ecPublicKey argument passed at invoke time.
        val keyType = Class.forName(
            StringMasker.decrypt("",
                NoiseSource.value().let { seed -> ((seed or 0x2157) and (seed.inv() or 8535.inv())).toShort() },
                NoiseSource.value().let { seed -> ((5554.inv() and seed) or (seed.inv() and 0x15b2)).toShort() }
            )
        )

        // Key and offset are truncated to Short, and the sum in the loop promotes them back to
        // Int.
        val decodeKey = (MaskSource.value() xor 0xffffd530.toInt()).toShort()
        val decodeOffset = MaskSource.value().let { seed -> ((seed or 0xffff8a9d.toInt()) and (seed.inv() or (-30051).inv())).toShort() }
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        // Each character is shifted by key plus its position minus offset, and for index 2 with
        // decoded value v the stored code point is encode(key + 2 + v - offset).
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            codePoints[length] = codec.encode(decodeKey + length + codec.decode(ch) - decodeOffset)
            length++
        }
        // Only the first length entries form the class name, so unused slots in codePoints are
        // ignored.
        val userNameType = Class.forName(String(codePoints, 0, length))

        val attestationObjectType = Class.forName(
            StringDecoder.unpack("",
                TweakSource.value().let { seed -> (((-22248).inv() and seed) or (seed.inv() and 0x56e7.inv())).toShort() }
            )
        )
        val certificateType = Class.forName(
            StringObfuscator.decode("",
                KeySource.value().let { seed -> ((31740.inv() and seed) or (seed.inv() and 0x7bfc)).toShort() }
            )
        )

        // Parameter type for the signature bytes, which are passed through unchanged.
        val byteArrayClass = ByteArray::class.java
        val challengeType = Class.forName(
            TextCipher.decode("",
                SaltSource.value().let { seed -> ((seed or 0xfffffe45.toInt()) and (seed.inv() or (-443).inv())).toShort() },
                (SaltSource.value() xor 0xffffa318.toInt()).toShort()
            )
        )
        // Trailing parameter type that every suspend function has on the JVM, and it receives the
        // continuation.
        val continuationType = Class.forName(
            StringDecoder.decode("",
                PadSource.value().let { seed -> (((-10280).inv() and seed) or (seed.inv() and 0x2827.inv())).toShort() }
            )
        )

        // Order must match the argument order at invoke time: key, user name, attestation object,
        // certificate, signature, challenge, continuation.
        val array = arrayOf(
            keyType,
            userNameType,
            attestationObjectType,
            certificateType,
            byteArrayClass,
            challengeType,
            continuationType
        )

        val methodName = NameCipher.decode("",
            PadSource.value().let { seed -> (((-3858).inv() and seed) or (seed.inv() and 0xf11.inv())).toShort() },
            PadSource.value().let { seed -> ((seed or 0xffffd132.toInt()) and (seed.inv() or (-11982).inv())).toShort() }
        )

        // getMethod matches only public methods with these exact parameter types and throws
        // NoSuchMethodException otherwise.
        val apiMethod = apiClass.getMethod(
            methodName,
            *array
        )
        // The target is a suspend function, so the continuation is passed as its last argument.
        val tokenResult = suspendCoroutineUninterceptedOrReturn<TokenResult> { continuation ->
            try {
                apiMethod.isAccessible = true
                // The invoke result becomes the lambda's return value, so either a TokenResult
                // comes back at once or COROUTINE_SUSPENDED makes sendToken wait until the API
                // resumes the continuation.
                apiMethod.invoke(u2fRegistrationApi, ecPublicKey, userName, attestationObject, x509Certificate, signature, challenge, continuation)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }

        // Narrows the raw result by subtype, and each known branch reads one field through another
        // reflective getter.
        return when (tokenResult) {
            is TokenResult.Token -> {
                Class.forName(
                    StringDecoder.decrypt("",
                        TweakSource.value().let { seed -> ((seed or 0xffff8dad.toInt()) and (seed.inv() or (-29267).inv())).toShort() }
                    )
                ).getMethod(
                    StringDecoder.unmask("\n",
                        SaltSource.value().let { seed -> (((-10028).inv() and seed) or (seed.inv() and 0x272b.inv())).toShort() }
                    ),
                    *noParameterTypes
                ).let { method ->
                    val result = try {
                        method.isAccessible = true
                        // Called on the Token instance, and its String result becomes the success
                        // payload.
                        method.invoke(tokenResult, *noArguments)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    SendTokenResult.Success(result as String)
                }
            }
            is TokenResult.Failure -> {
                Class.forName(
                    SymbolCipher.decode("",
                        TweakSource.value().let { seed -> ((seed or 0xffffe630.toInt()) and (seed.inv() or (-6608).inv())).toShort() },
                        TweakSource.value().let { seed -> (((-25281).inv() and seed) or (seed.inv() and 0x62c0.inv())).toShort() }
                    )
                ).getMethod(
                    StringDecoder.unscramble("",
                        NoiseSource.value().let { seed -> ((seed or 0x44c2) and (seed.inv() or 17602.inv())).toShort() }
                    ),
                    *noParameterTypes
                ).let { method ->
                    val result = try {
                        method.isAccessible = true
                        // Called on the Failure instance, and the cast requires the returned value
                        // to be an Exception.
                        method.invoke(tokenResult, *noArguments)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // The exception is wrapped rather than thrown, so callers receive failures as
                    // values.
                    SendTokenResult.Failure(result as Exception)
                }
            }
            else -> {
                val messageKey = (OffsetSource.value() xor 0xffffae0a.toInt()).toShort()
                val messageCodes = IntArray("".length)
                val messageCursor = CharCursor("")
                var messageLength = 0
                // Same per-position scheme as the class-name loop, but it combines the shift and
                // the value differently.
                while (messageCursor.hasNext()) {
                    val ch = messageCursor.next()
                    val codec = CharCodec.of(ch)
                    val value = codec.decode(ch)
                    val shift = messageKey + messageLength
                    // (a and b) + (a or b) equals a + b, and with shift 5 and value 3 this gives 1
                    // + 7, which is 8.
                    messageCodes[messageLength] = codec.encode((shift and value) + (shift or value))
                    messageLength++
                }
                // The message is the decoded text followed by the unexpected result's string form,
                // which StringBuilder.append takes from String.valueOf.
                SendTokenResult.Failure(
                    IllegalStateException(StringBuilder(
                        String(messageCodes, 0, messageLength)
                    ).append(tokenResult).toString())
                )
            }
        }
    }

    /**
     * Holds the property reference whose first entry is handed to holder.getValue.
     */
    companion object {
        /**
         * Exposes the private array as a static field on the outer class, and the reference names
         * the property "log" on U2fRegistrationSendToken.
         */
        @JvmStatic
        private val properties = arrayOf<kotlin.reflect.KProperty<*>>(
            Reflection.property1(
                PropertyReference1Impl(
                    U2fRegistrationSendToken::class.java,
                    "log",
                    "",
                    0
                )
            )
        )
    }

}
