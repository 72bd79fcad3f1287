/*
 * Runs one enrollment pass for a RenbeTixHandler as a suspend lambda. It reads the current
 * transaction response, fetches an issuance package with that response's id and token, picks a
 * signing identity, enrolls, and on success finishes and completes the issuance. Most classes and
 * methods along the way are resolved at run time with Class.forName and getMethod or
 * getDeclaredMethod, using names produced by decoder objects keyed with 16-bit values from the
 * seed sources, and every such call goes through invokeAccessible. The handler supplies the shared
 * collaborators, and the step order follows the data: the response feeds the fetch, the issuance
 * feeds the request, and the result picks finish or throw.
 */
package app.renbetix

import Gb.AuthCertificate
import security.jwt.DeviceCertificate as PemCertificate
import crypto.EncodedValue as EncodedKey
import com.google.crypto.tink.subtle.EllipticCurves
import app.result.decodeString
import app.auth2.TransactionResponse
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.PrivateKey
import java.security.interfaces.ECPublicKey
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import app.u2f.di.FallbackCredentials
import app.loader.CodePointIterator
import app.loader.Glyph
import app.loader.IdentifierDecoder
import app.loader.LabelDecoder
import app.loader.MaskSource
import app.loader.MessageDecoder
import app.loader.NameDecoder
import app.loader.NoiseSource
import app.loader.OffsetSource
import app.loader.PadSource
import app.loader.PairDecoder
import app.loader.RandomSource
import app.loader.SaltSource
import app.loader.SeedSource
import app.loader.ShiftSource
import app.loader.StringDecoder
import app.loader.SymbolDecoder
import app.loader.TextDecoder
import registration.EnrollmentLogHolder
import registration.ProcessConfig as FinishData
import attestation.CredentialEnrollmentRequest as EnrollmentRequest
import attestation.AttestationData as SigningIdentity
import u2f.registration.TokenResult as EnrollmentResult

/**
 * Coroutine body started by [RenbeTixHandler.start]: fetches the issuance package of the current
 * transaction, enrolls with a signing identity and finishes post-enrollment. Failures other than
 * cancellation go to the failure handler.
 */
class StartContinuation(
    private val outer: RenbeTixHandler
) : suspend (CoroutineScope) -> Unit {

    /**
     * All steps share one try, so the same failure path handles a failed lookup, a failed cast, a
     * null field, a thrown enrollment failure or anything a reflected target throws.
     * requireNotNull failures arrive there as IllegalArgumentException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        outer.logger
        try {
            // Static setup method looked up by name and called with the owning instance.
            val setupClass = Class.forName(StringDecoder.decode("", (RandomSource.next() xor 0xffffd2e3.toInt()).toShort()))
            // Each key of the form (x or C) and (x.inv() or C.inv()) equals x xor C. Here C is
            // -29032, so a seed of 0 yields -29032, which toShort keeps unchanged because it fits
            // in 16 bits.
            val ownerSeed = SeedSource.next()
            val ownerSeed2 = SeedSource.next()
            val ownerClass = Class.forName(PairDecoder.decode("",
                ((ownerSeed or 0xffff8e98.toInt()) and (ownerSeed.inv() or (-29032).inv())).toShort(),
                ((ownerSeed2 or 0xffff9e5c.toInt()) and (ownerSeed2.inv() or (-24996).inv())).toShort()))
            val setupSeed = NoiseSource.next()
            // The setup method is static, so the receiver is null and the handler is its only
            // argument. It runs before anything is read from the transaction store.
            invokeAccessible(setupClass.getDeclaredMethod(TextDecoder.unmask("",
                ((setupSeed or 0xffffbf0a.toInt()) and (setupSeed.inv() or (-16630).inv())).toShort()), ownerClass), null, outer)

            val transactionStore = outer.transactionStore
            val storeSeed = NoiseSource.next()
            val storeClass = Class.forName(LabelDecoder.restore("",
                ((storeSeed or 0xffffcda4.toInt()) and (storeSeed.inv() or (-12892).inv())).toShort(),
                (NoiseSource.next() xor 0xffff94e9.toInt()).toShort()))
            // ((-23855).inv() and x) or (x.inv() and 0x5d2e.inv()) keeps the bits where x agrees
            // with 0x5d2e, which equals x xor -23855. A seed of 0 therefore gives -23855.
            val loadSeed = SaltSource.next()
            // getMethod finds only public methods, and this one is called with no arguments. If
            // the result is not a TransactionResponse, the cast throws ClassCastException, which
            // the general catch handles.
            val transactionResponse = invokeAccessible(storeClass.getMethod(TextDecoder.unshift("",
                (((-23855).inv() and loadSeed) or (loadSeed.inv() and 0x5d2e.inv())).toShort())), transactionStore) as TransactionResponse

            val idSeed = MaskSource.next()
            val responseClass = Class.forName(TextDecoder.unrotate("",
                ((idSeed or 0x61c9) and (idSeed.inv() or 25033.inv())).toShort()))
            val idKey = (OffsetSource.next() xor 0xffffef8a.toInt()).toShort()
            val idSeed2 = OffsetSource.next()
            // The getter's result is cast to String?, so a null id makes requireNotNull throw. The
            // lambda that builds the message runs only in that case.
            val transactionId = requireNotNull(invokeAccessible(responseClass.getMethod(NameDecoder.decode("", idKey,
                (((-2288).inv() and idSeed2) or (idSeed2.inv() and 0x8ef.inv())).toShort())), transactionResponse) as String?) {
                val messageSeed = RandomSource.next()
                StringDecoder.decode("", ((messageSeed or 0xffff853b.toInt()) and (messageSeed.inv() or (-31429).inv())).toShort())
            }

            val tokenSeed = MaskSource.next()
            val tokenClass = Class.forName(TextDecoder.unpack("",
                ((6902.inv() and tokenSeed) or (tokenSeed.inv() and 0x1af6)).toShort()))
            // The token is read from the same transaction response as the id. The issuance fetch
            // below runs only when both values are non-null.
            val token = requireNotNull(invokeAccessible(tokenClass.getMethod(TextDecoder.unscramble("",
                (MaskSource.next() xor 0x12cb).toShort())), transactionResponse) as String?) {
                val messageSeed = MaskSource.next()
                // (6902.inv() and x) or (x.inv() and 0x1af6) is x xor 0x1af6, because 6902 is
                // 0x1af6.
                val messageKey = ((22797.inv() and messageSeed) or (messageSeed.inv() and 0x590d)).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                // The array is sized by the input's char length, while index counts only the items
                // the reader returns. String(codePoints, 0, index) therefore uses just the filled
                // prefix.
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val glyph = Glyph.of(codePoint)
                    // (k and k) + (k or k) is 2k, so each value drops by 2k plus its index. For
                    // example, k = 3 at index 1 subtracts 7.
                    codePoints[index] = glyph.fromValue(glyph.toValue(codePoint) - ((messageKey and messageKey) + (messageKey or messageKey) + index))
                    index++
                }
                String(codePoints, 0, index)
            }
            // fetchIssuancePackage on the handler supplies every issuance field used below: the
            // package, the key pairs, the tree, the decryption data and the tokens.
            val issuance = outer.fetchIssuancePackage(transactionId, token)

            val credential = issuance.issuancePackage
            val credentialKey = (ShiftSource.next() xor 0xffff930f.toInt()).toShort()
            val credentialSeed = ShiftSource.next()
            val credentialClass = Class.forName(SymbolDecoder.decode("", credentialKey,
                (((-1309).inv() and credentialSeed) or (credentialSeed.inv() and 0x51c.inv())).toShort()))
            val referenceSeed = SaltSource.next()
            val credentialReference = requireNotNull(invokeAccessible(credentialClass.getMethod(TextDecoder.unfold("",
                (((-9235).inv() and referenceSeed) or (referenceSeed.inv() and 0x2412.inv())).toShort())), credential) as String?) {
                val messageSeed = RandomSource.next()
                // Both offset and shift are seed xor constant, narrowed to 16 bits and
                // sign-extended back to Int, so each lies in -32768..32767.
                val messageOffset = ((messageSeed or 0xffffd8ff.toInt()) and (messageSeed.inv() or (-9985).inv())).toShort().toInt()
                val messageSeed2 = RandomSource.next()
                val messageShift = ((messageSeed2 or 0xffff8d83.toInt()) and (messageSeed2.inv() or (-29309).inv())).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val glyph = Glyph.of(codePoint)
                    val value = glyph.toValue(codePoint)
                    var sum = messageOffset
                    var carry = index
                    // The carry loop adds index to sum with Int wraparound, without using +. For
                    // offset 5 and index 3: sum 6 with carry 2, then sum 4 with carry 4, then sum
                    // 0 with carry 8, then sum 8 with carry 0, so the result is 8.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // (sum and value) + (sum or value) equals sum + value. The stored value is
                    // therefore offset + index + value - shift.
                    codePoints[index] = glyph.fromValue((sum and value) + (sum or value) - messageShift)
                    // (i and 1) + (i or 1) equals i + 1. For example, i = 3 gives 1 + 3 = 4.
                    index = (index and 1) + (index or 1)
                }
                String(codePoints, 0, index)
            }

            val deviceKey = issuance.deviceKeyPair
            // Class name of the device key, decoded in place.
            val keyClassKey = (ShiftSource.next() xor 0xffff9f37.toInt()).toShort().toInt()
            val keyClassCodes = IntArray("".length)
            val keyClassReader = CodePointIterator("")
            var keyClassIndex = 0
            while (keyClassReader.hasNext()) {
                val codePoint = keyClassReader.next()
                val glyph = Glyph.of(codePoint)
                // Each value gains key xor index. For key 4 at index 1 that is 5, and at index 4
                // it is 0.
                keyClassCodes[keyClassIndex] = glyph.fromValue((keyClassKey xor keyClassIndex) + glyph.toValue(codePoint))
                keyClassIndex++
            }
            val keyClass = Class.forName(String(keyClassCodes, 0, keyClassIndex))
            // The public-key getter is invoked on the device key pair. A key that is not an
            // ECPublicKey fails the cast here, before any certificate is chosen.
            val publicKey = invokeAccessible(keyClass.getMethod(MessageDecoder.reveal("",
                (OffsetSource.next() xor 0xffffa184.toInt()).toShort())), deviceKey) as ECPublicKey
            // AuthCertificate.from looks at the issuance package and the device public key. The
            // variant it returns decides where the certificate and private key come from, and it
            // also carries the authKeyTtl used at the end.
            val authCertificate = AuthCertificate.from(issuance.issuancePackage, publicKey)
            val signingKey = issuance.deviceKeyPair
            val signingIdentity = when (authCertificate) {
                is AuthCertificate.Issued -> {
                    EnrollmentLogHolder.logger
                    // In this branch the private key is read from the same device key pair whose
                    // public key was just passed to AuthCertificate.from. The issued certificate
                    // is paired with that key.
                    val certificate = authCertificate.signedCertificate.certificate
                    val classKey = (OffsetSource.next() xor 0xffffc73c.toInt()).toShort()
                    val classSeed = OffsetSource.next()
                    val privateKeyClass = Class.forName(LabelDecoder.recover("", classKey,
                        ((classSeed or 0xffffe954.toInt()) and (classSeed.inv() or (-5804).inv())).toShort()))
                    val methodKey = (NoiseSource.next() xor 0xffffa931.toInt()).toShort()
                    val methodSeed = NoiseSource.next()
                    val privateKey = invokeAccessible(privateKeyClass.getMethod(IdentifierDecoder.expand("", methodKey,
                        (((-11832).inv() and methodSeed) or (methodSeed.inv() and 0x2e37.inv())).toShort())), signingKey) as PrivateKey
                    SigningIdentity(certificate, privateKey)
                }
                is AuthCertificate.Fallback -> {
                    EnrollmentLogHolder.logger
                    FallbackCredentials
                    // Built-in certificate and P-256 private key used when no certificate was issued.
                    val pemKey = (RandomSource.next() xor 0xffffd4c0.toInt()).toShort()
                    val pemSeed = RandomSource.next()
                    // MessageDecoder.restore yields PEM text, and DeviceCertificate parses it into
                    // the certificate used in the fallback identity.
                    val certificate = PemCertificate(MessageDecoder.restore("", pemKey,
                        (((-24142).inv() and pemSeed) or (pemSeed.inv() and 0x5e4d.inv())).toShort())).certificate
                    val keySeed = SeedSource.next()
                    val keyOffset = (((-28918).inv() and keySeed) or (keySeed.inv() and 0x70f5.inv())).toShort().toInt()
                    val keyShift = (SeedSource.next() xor 0xffffb106.toInt()).toShort().toInt()
                    val keyCodes = IntArray("".length)
                    val keyReader = CodePointIterator("")
                    var keyIndex = 0
                    while (keyReader.hasNext()) {
                        val codePoint = keyReader.next()
                        val glyph = Glyph.of(codePoint)
                        var value = glyph.toValue(codePoint)
                        var sum = keyOffset
                        var carry = keyIndex
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // The first loop computes keyOffset + keyIndex and this loop adds the
                        // glyph value. With offset 2, index 1, value 10 and shift 3, the stored
                        // value is 2 + 1 + 10 - 3 = 10.
                        while (value != 0) {
                            val partial = sum xor value
                            value = (sum and value) shl 1
                            sum = partial
                        }
                        keyCodes[keyIndex] = glyph.fromValue(sum - keyShift)
                        keyIndex = (keyIndex and 1) + (keyIndex or 1)
                    }
                    // decodeString turns the decoded text into bytes. Tink's getEcPrivateKey
                    // treats those bytes as the private value on NIST P-256, which is also what
                    // the fallback identity signs with.
                    val keyBytes = decodeString(String(keyCodes, 0, keyIndex))
                    val privateKey = EllipticCurves.getEcPrivateKey(EllipticCurves.CurveType.NIST_P256, keyBytes)
                    SigningIdentity(certificate, privateKey)
                }
            }

            // The TTL is taken from whichever certificate variant was chosen. It is used only in
            // FinishData, on the success path.
            val authKeyTtl = authCertificate.authKeyTtl
            val requestCredential = issuance.issuancePackage
            val subjectClassSeed = OffsetSource.next()
            val subjectClass = Class.forName(TextDecoder.unwrap("",
                (((-18980).inv() and subjectClassSeed) or (subjectClassSeed.inv() and 0x4a23.inv())).toShort()))
            val subjectSeed = SaltSource.next()
            // The subject is read from the issuance package with a no-argument public getter and
            // cast to a non-null String.
            val subject = invokeAccessible(subjectClass.getMethod(StringDecoder.decode("",
                ((subjectSeed or 0xffff81d6.toInt()) and (subjectSeed.inv() or (-32298).inv())).toShort())), requestCredential) as String
            val issuanceId = issuance.tree
            val encodingKey = issuance.deviceKeyPair
            val encodedClassSeed = SeedSource.next()
            val encodedClassSeed2 = SeedSource.next()
            val encodedClass = Class.forName(PairDecoder.decode("",
                ((encodedClassSeed or 0xffff86a9.toInt()) and (encodedClassSeed.inv() or (-31063).inv())).toShort(),
                ((encodedClassSeed2 or 0xffffb5b3.toInt()) and (encodedClassSeed2.inv() or (-19021).inv())).toShort()))
            // The encoded string form of the device key pair is wrapped in EncodedKey for the
            // request.
            val encoded = invokeAccessible(encodedClass.getMethod(TextDecoder.unmask("",
                (RandomSource.next() xor 0xffff9f54.toInt()).toShort())), encodingKey) as String
            // The request carries the device key pair both as its encoded string and as the pair
            // itself, together with the credential reference and the chosen signing identity.
            val request = EnrollmentRequest(subject, issuanceId, EncodedKey(encoded), credentialReference, issuance.deviceKeyPair, signingIdentity)

            // Suspending enroll call resolved by name; the continuation is passed explicitly.
            val enrollmentClient = outer.enrollmentClient
            // The enroll method is looked up with the request class and continuation class as its
            // exact parameter types. Both decoded names must match its declared signature, or
            // getMethod throws NoSuchMethodException.
            val clientKey = (MaskSource.next() xor 0x33e5).toShort()
            val clientSeed = MaskSource.next()
            val clientClass = Class.forName(LabelDecoder.restore("", clientKey,
                ((clientSeed or 0x76a) and (clientSeed.inv() or 1898.inv())).toShort()))
            val requestSeed = PadSource.next()
            val requestClass = Class.forName(TextDecoder.unshift("",
                ((requestSeed or 0x3ee5) and (requestSeed.inv() or 16101.inv())).toShort()))
            val continuationSeed = RandomSource.next()
            val continuationClass = Class.forName(TextDecoder.unrotate("",
                (((-6167).inv() and continuationSeed) or (continuationSeed.inv() and 0x1816.inv())).toShort()))
            val enrollKey = (MaskSource.next() xor 0x53b7).toShort()
            val enrollSeed = MaskSource.next()
            val enrollMethod = clientClass.getMethod(NameDecoder.decode("", enrollKey,
                ((enrollSeed or 0x2ca4) and (enrollSeed.inv() or 11428.inv())).toShort()), requestClass, continuationClass)
            // If the reflected call returns the suspension marker, the coroutine suspends and
            // resumes with the value the target later passes to the continuation. Any other return
            // value is used at once. The result is cast to TokenResult?, and a null or any other
            // subtype skips both branches below, so invoke returns without finishing or reporting.
            val enrollmentResult = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                invokeAccessible(enrollMethod, enrollmentClient, request, continuation)
            } as EnrollmentResult?

            if (enrollmentResult is EnrollmentResult.TokenSuccess) {
                val documentClassSeed = RandomSource.next()
                val documentClass = Class.forName(TextDecoder.unpack("",
                    (((-11120).inv() and documentClassSeed) or (documentClassSeed.inv() and 0x2b6f.inv())).toShort()))
                // The document comes from the transaction response read at the start, not from the
                // issuance package.
                val document = invokeAccessible(documentClass.getMethod(TextDecoder.unscramble("",
                    (SaltSource.next() xor 0xffffb5ba.toInt()).toShort())), transactionResponse) as String
                // FinishData combines the issuance fields, the TTL from the certificate variant
                // and the document.
                val finishData = FinishData(issuance.authKeyPair, issuance.deviceKeyPair, issuance.tree, authKeyTtl, document,
                    issuance.timedIssuancePackage, issuance.decryption, issuance.packageToken)
                // finish runs before the completion call. If it throws, completion is skipped and
                // the general catch handles the exception.
                outer.finishRenbeTix.finish(finishData)

                // Suspending static completion call resolved by name.
                val finishedIssuanceId = finishData.baseUrl
                val completeClassSeed = OffsetSource.next()
                val completeClassSeed2 = OffsetSource.next()
                val completeClass = Class.forName(SymbolDecoder.decode("",
                    (((-28459).inv() and completeClassSeed) or (completeClassSeed.inv() and 0x6f2a.inv())).toShort(),
                    ((completeClassSeed2 or 0xffffc3be.toInt()) and (completeClassSeed2.inv() or (-15426).inv())).toShort()))
                val ownerParamSeed = ShiftSource.next()
                val ownerParam = Class.forName(TextDecoder.unfold("",
                    ((ownerParamSeed or 0xffffc051.toInt()) and (ownerParamSeed.inv() or (-16303).inv())).toShort()))
                val idParamSeed = ShiftSource.next()
                val idParam = Class.forName(IdentifierDecoder.inflate("",
                    ((idParamSeed or 0xffffbe81.toInt()) and (idParamSeed.inv() or (-16767).inv())).toShort()))
                val continuationParamSeed = SeedSource.next()
                val continuationParam = Class.forName(MessageDecoder.reveal("",
                    (((-15001).inv() and continuationParamSeed) or (continuationParamSeed.inv() and 0x3a98.inv())).toShort()))
                val completeSeed = ShiftSource.next()
                val completeSeed2 = ShiftSource.next()
                val completeMethod = completeClass.getDeclaredMethod(LabelDecoder.recover("",
                    (((-26468).inv() and completeSeed) or (completeSeed.inv() and 0x6763.inv())).toShort(),
                    (((-15752).inv() and completeSeed2) or (completeSeed2.inv() and 0x3d87.inv())).toShort()),
                    ownerParam, idParam, continuationParam)
                // The completion method is static, so the receiver is null. Its result is
                // discarded, and the coroutine suspends here only if the target suspends.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    invokeAccessible(completeMethod, null, outer, finishedIssuanceId, continuation)
                }
            } else if (enrollmentResult is EnrollmentResult.TokenFailure) {
                // In this branch a no-argument method on the failure result builds an Exception.
                // Because it is thrown inside the try, it reaches the failure handler and reporter
                // like any other error.
                val failureClass = Class.forName(IdentifierDecoder.expand("",
                    (MaskSource.next() xor 0x49a8).toShort(), (MaskSource.next() xor 0x30b6).toShort()))
                val causeSeed = PadSource.next()
                val causeSeed2 = PadSource.next()
                throw invokeAccessible(failureClass.getMethod(MessageDecoder.restore("",
                    ((causeSeed or 0x69b4) and (causeSeed.inv() or 27060.inv())).toShort(),
                    ((12031.inv() and causeSeed2) or (causeSeed2.inv() and 0x2eff)).toShort())), enrollmentResult) as Exception
            }
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so this clause must stay ahead of the general
            // one. Otherwise cancellation would be handed to the failure handler instead of
            // propagating.
            outer.logger
            throw e
        } catch (e: Exception) {
            // handleFailure runs before the report. If it throws, the report is skipped and that
            // exception leaves invoke.
            outer.failureHandler.handleFailure(e)
            // Static error report resolved by name, called with the owning instance and the error.
            val reporterSeed = ShiftSource.next()
            // The reporter key is seed xor -20657, because 0x50b0 is (-20657).inv(). The step on
            // the next lines is seed xor -24809 in the same way.
            val reporterKey = (((-20657).inv() and reporterSeed) or (reporterSeed.inv() and 0x50b0.inv())).toShort().toInt()
            val reporterSeed2 = ShiftSource.next()
            val reporterStep = (((-24809).inv() and reporterSeed2) or (reporterSeed2.inv() and 0x60e8.inv())).toShort().toInt()
            val reporterCodes = IntArray("".length)
            val reporterReader = CodePointIterator("")
            var reporterIndex = 0
            while (reporterReader.hasNext()) {
                val codePoint = reporterReader.next()
                val glyph = Glyph.of(codePoint)
                val value = glyph.toValue(codePoint)
                val offset = reporterIndex * reporterStep
                // The mask (k.inv() and o) or (o.inv() and k) is k xor o, with o = index * step.
                // For k = 5, step 3 and index 2, o is 6, so 5 xor 6 = 3 is added to the value.
                reporterCodes[reporterIndex] = glyph.fromValue(((reporterKey.inv() and offset) or (offset.inv() and reporterKey)) + value)
                reporterIndex++
            }
            val reporterClass = Class.forName(String(reporterCodes, 0, reporterIndex))
            val ownerParam = Class.forName(TextDecoder.unmask("", (RandomSource.next() xor 0xffffa752.toInt()).toShort()))
            val errorParamSeed = PadSource.next()
            val errorParamSeed2 = PadSource.next()
            val errorParam = Class.forName(LabelDecoder.restore("",
                ((errorParamSeed or 0x28a4) and (errorParamSeed.inv() or 10404.inv())).toShort(),
                ((28391.inv() and errorParamSeed2) or (errorParamSeed2.inv() and 0x6ee7)).toShort()))
            val reportMethod = reporterClass.getDeclaredMethod(TextDecoder.unshift("",
                (SaltSource.next() xor 0xffffe9ce.toInt()).toShort()), ownerParam, errorParam)
            // This call is outside any handler, so a failed lookup or an exception from the report
            // itself propagates out of invoke.
            invokeAccessible(reportMethod, null, outer, e)
        }
    }

    // Invokes the method with access checks off and rethrows whatever the target threw.
    private fun invokeAccessible(method: Method, receiver: Any?, vararg args: Any?): Any? {
        try {
            // Access checks are turned off on every call so that methods found with
            // getDeclaredMethod can be invoked even when they are not public.
            method.isAccessible = true
            return method.invoke(receiver, *args)
        } catch (e: InvocationTargetException) {
            // Unwrapping InvocationTargetException lets callers see the target's own exception, so
            // a CancellationException thrown by a reflected suspend target reaches the
            // cancellation branch. Other reflection errors, such as IllegalAccessException, pass
            // through as they are.
            throw e.cause!!
        }
    }
}
