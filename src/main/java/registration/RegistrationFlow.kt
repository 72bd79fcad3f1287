/*
 * RegistrationFlow turns each kind of identity submission into a matching request object, sends it
 * through the dispatcher's suspending submitData, and maps the outcome to IpvErrors, IpvFailure or
 * TransactionState. The success path reads the response through reflective getters whose class and
 * method names are computed at run time by the loader decoders. Failure results are split by
 * whether any error carries a KO state. A successful, non-rejected response is kept in the
 * ResponseHolder, and a ClientIdParam submission can only be processed once such a response is
 * held. Server keys are handed to the SecureChannel listener when the response carries an
 * encrypted channel.
 */
package registration

import app.auth2.ChannelEncrypted
import app.auth2.FailureDetails
import app.auth2.MrzData
import app.auth2.Payload
import app.auth2.TransactionResponse
import app.auth2.TransactionStatus
import device.DeviceInfoProvider
import enrollment.SecurityLevel
import app.wallet.facecapture.ProcessRunner
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.ClassNameDecoder
import app.loader.KeyTable
import app.loader.MaskSource
import app.loader.MessageDecoder
import app.loader.NameDecoder
import app.loader.OffsetSource
import loader.PaddingSource
import app.loader.PairDecoder
import app.loader.RandomSource
import app.loader.SeedSource
import app.loader.ShiftSource
import app.loader.SlotTable
import app.loader.StringDecoder
import app.loader.StringTable
import app.loader.TextDecoder
import app.request2.ApiRequest
import app.request2.BundleSubmission
import transaction.TransactionHandler
import ipv.MrzSubmission
import ipv.PhoneSubmission

/**
 * Holds the collaborators for one registration flow; the handler set is wrapped once at
 * construction and the token configuration is set before any submission is processed.
 */
class RegistrationFlow(
    internal val dispatcher: TransactionIpv,
    private val context: Wrapper,
    @JvmField internal val session: DataSourceBundle,
    private val listener: SecureChannel,
    private val client: ProcessRunner,
    handlerSet: Set<@JvmSuppressWildcards TransactionHandler>,
    internal val store: ResponseHolder,
    internal val tracker: SecurityLevel,
    private val reporter: DeviceInfoProvider
) {

    /**
     * Built once from the injected handler set, so later changes to that set are not seen here.
     */
    internal val handlers = ExpectedDataMapper(handlerSet)

    init {
        // Runs during construction, so the token configuration already reflects the security level
        // before the first call to process.
        session.tokenConfig.setConfiguration(tracker)
    }

    /**
     * Picks a request type with an ordered chain of type checks where the first match wins,
     * submits it, and reads the result; a reordering changes which branch a submission that fits
     * several checks takes.
     */
    suspend fun process(submission: BundleSubmission): IpvError {
        val request: SigningDefinition
        if (submission is TokenHolder) {
            request = IdentifierRequest(context.delegate, submission.value)
        } else if (submission is PhoneSubmission) {
            request = PhoneIdentifierRequest(context.delegate, submission.value)
        } else if (submission is ClientIdParam) {
            // Needs a response stored by an earlier successful call to process; until then this
            // branch throws IllegalStateException instead of building a request.
            val responseValue = store.responseValue
                ?: throw IllegalStateException(
                    StringTable.subtractDecode("", (SeedSource.value() xor -16525).toShort())
                )
            request = OtpIpvSubmission(context.delegate, responseValue, submission.value)
        } else if (submission is ClientCredentials) {
            request = OtpRequest(context.delegate, submission)
        } else if (submission is MarkerHolder) {
            context.delegate.otpChannelApi
            // this submission type always fails with a NullPointerException
            throw NullPointerException()
        } else if (submission is IssuanceBundleSubmission) {
            request = IssuanceRequest(context.delegate, submission.bundleId, submission.recipients)
        } else if (submission is ItemsParam) {
            request = ListRequest(context.delegate, submission.items)
        } else if (submission is MrzSubmission) {
            request = RemoteTransactionSource(context.delegate, MrzData(submission.lines))
        } else if (submission is SecretHolder) {
            request = ImageUploader(context.delegate, submission.value)
        } else if (submission is MarkerHolderB) {
            request = RemoteDataSourceImpl(context.delegate)
        } else if (submission is ApiRequest) {
            // Both request values are read from the submission by reflection: a class is loaded by
            // computed name, a no-argument getter is looked up on it and invoked on the
            // submission.
            val identifierType = Class.forName(
                NameDecoder.decode(
                    "",
                    (SeedSource.value() xor -1755).toShort(),
                    (SeedSource.value() xor -11044).toShort()
                )
            )
            val identifierGetter = run {
                val key = (ShiftSource.value() xor -24616).toShort()
                // The array is sized by the source's char count, which is never smaller than its
                // code point count, so the loop cannot overrun it and String(chars, 0, length)
                // keeps only the filled part.
                val chars = IntArray("".length)
                val cursor = CharCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point is lowered by the key xor its index; with a key of 5, the
                    // code point at index 2 is lowered by 5 xor 2 = 7.
                    chars[length] = codec.fromValue(codec.toValue(codePoint) - (key.toInt() xor length))
                    length++
                }
                String(chars, 0, length)
            }
            val identifier = invokeGetter(identifierType, identifierGetter, submission) as String
            val detailsType = Class.forName(run {
                val first = (ShiftSource.value() xor -26508).toShort()
                val second = (ShiftSource.value() xor -16834).toShort()
                val chars = IntArray("".length)
                val cursor = CharCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    // Works out to value minus first minus index plus second; with first 10,
                    // second 3 and index 4, each code point is lowered by 11.
                    chars[length] = codec.fromValue(codec.toValue(codePoint) - (first + length) + second)
                    length++
                }
                String(chars, 0, length)
            })
            val details = invokeGetter(
                detailsType,
                StringTable.addDecode("", (PaddingSource.value() xor -3857).toShort()),
                submission
            )
            // The details getter must return non-null, otherwise the !! throws a
            // NullPointerException before any request is sent.
            request = TransactionRequest(context.delegate, identifier, details!!)
        } else if (submission is FacePortraitHolder) {
            request = LiveCaptureSessionSubmission(context.delegate, client)
        } else if (submission is ExchangeParams) {
            val id: String = submission.code
            val token: String = submission.redirectUri
            val data: String = submission.codeVerifier
            request = LivenessRequest(context.delegate, id, token, data, reporter)
        } else {
            // Every submission that matched none of the earlier checks ends here; only TokenParam
            // goes on to a request, all others throw with the class's simple name between a
            // computed prefix and suffix.
            if (submission !is TokenParam) {
                val simpleName = submission.javaClass.simpleName
                val prefix = StringTable.lookup("", (MaskSource.value() xor 487).toShort())
                val suffix = run {
                    val offset = (SlotTable.value() xor -18124).toShort()
                    val step = (SlotTable.value() xor -6318).toShort()
                    val chars = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        // The step is multiplied by the index before the xor, so with offset 6 and
                        // step 2, index 3 lowers the code point by 6 xor 6 = 0.
                        chars[length] = codec.fromValue(codec.toValue(codePoint) - (offset.toInt() xor (length * step)))
                        length++
                    }
                    String(chars, 0, length)
                }
                throw RuntimeException(prefix + simpleName + suffix)
            }
            request = FaceMatchingRequest(context.delegate, submission.token)
        }
        // Suspends until the dispatcher answers; the result is expected to be either SuccessResult
        // or FailureResult.
        val result = dispatcher.submitData(request)
        if (result is SuccessResult) {
            val response: TransactionResponse = result.response
            // The transaction status is read from the response reflectively and then asked for its
            // outcome.
            val statusType = Class.forName(StringTable.lookup("", (MaskSource.value() xor 15086).toShort()))
            val statusGetter = run {
                val offset = (SeedSource.value() xor 0xffffab2f.toInt()).toShort()
                val step = (SeedSource.value() xor -7038).toShort()
                val chars = IntArray("".length)
                val cursor = CharCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    // Same form as the suffix above but with the operands swapped; with offset 1
                    // and step 3, index 2 lowers the code point by 6 xor 1 = 7.
                    chars[length] = codec.fromValue(codec.toValue(codePoint) - ((length * step) xor offset.toInt()))
                    length++
                }
                String(chars, 0, length)
            }
            val status = invokeGetter(statusType, statusGetter, response) as TransactionStatus
            val outcomeType = Class.forName(StringTable.subtractDecode("", (SeedSource.value() xor -21204).toShort()))
            val outcomeGetter = run {
                val offset = (RandomSource.value() xor 0xfffff596.toInt()).toShort()
                val chars = IntArray("".length)
                val cursor = CharCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    // Here the code point is raised rather than lowered, by the offset plus its
                    // index.
                    chars[length] = codec.fromValue(offset + length + codec.toValue(codePoint))
                    length++
                }
                String(chars, 0, length)
            }
            // A null outcome is not KO, so it takes the else path along with every other outcome.
            if ((invokeGetter(outcomeType, outcomeGetter, status) as FailureDetails?) == FailureDetails.KO) {
                val errorsType = Class.forName(
                    ClassNameDecoder.decode(
                        "",
                        (KeyTable.value() xor 0x36d9).toShort(),
                        (KeyTable.value() xor 0x629).toShort()
                    )
                )
                val errorsGetter = run {
                    val offset = (OffsetSource.value() xor 0xffff9c0b.toInt()).toShort()
                    val chars = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        // With an offset of 2, the code point at index 1 is raised by 3 * 2 + 1 =
                        // 7.
                        chars[length] = codec.fromValue(3 * offset + length + codec.toValue(codePoint))
                        length++
                    }
                    String(chars, 0, length)
                }
                // collectResults throws NoSuchElementException if no entry in this status is
                // rejected, and that escapes from process.
                val errorCodes = collectResults(
                    invokeGetter(errorsType, errorsGetter, response) as TransactionStatus
                )
                return IpvErrors(errorCodes)
            } else {
                // Outcome was not KO: the review status is read and its item map is checked for
                // any rejected entry.
                val reviewType = Class.forName(run {
                    val key = (PaddingSource.value() xor -20333).toShort()
                    val chars = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        chars[length] = codec.fromValue((length xor key.toInt()) + codec.toValue(codePoint))
                        length++
                    }
                    String(chars, 0, length)
                })
                val reviewGetter = run {
                    val key = (ShiftSource.value() xor -18282).toShort()
                    val chars = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        val value = codec.toValue(codePoint)
                        val keys = StringTable.keys
                        // The table keys are used in turn by index modulo their count, so with
                        // four keys index 5 uses key 1, xored with the key plus the index; an
                        // empty table makes the modulo throw ArithmeticException.
                        chars[length] = codec.fromValue(value - (keys[length % keys.size].toInt() xor (key + length)))
                        length++
                    }
                    String(chars, 0, length)
                }
                val review = invokeGetter(reviewType, reviewGetter, response) as TransactionStatus
                val itemsType = Class.forName(
                    PairDecoder.mix(
                        "",
                        (ShiftSource.value() xor -32537).toShort(),
                        (ShiftSource.value() xor -2589).toShort()
                    )
                )
                val items = invokeGetter(
                    itemsType,
                    StringDecoder.unmaskPair(
                        "",
                        (OffsetSource.value() xor -30290).toShort(),
                        (OffsetSource.value() xor 0xffffca58.toInt()).toShort()
                    ),
                    review
                ) as Map<*, *>
                // A single REJECTED value among the map's values is enough to turn the whole
                // response into an IpvFailure.
                if (items.values.contains(Payload.REJECTED)) {
                    val rejectedType = Class.forName(run {
                        val offset = (OffsetSource.value() xor -22823).toShort()
                        val shift = (OffsetSource.value() xor 0xffffc8e2.toInt()).toShort()
                        val chars = IntArray("".length)
                        val cursor = CharCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = CharCodec.of(codePoint)
                            chars[length] = codec.fromValue(codec.toValue(codePoint) - (offset + length) - shift)
                            length++
                        }
                        String(chars, 0, length)
                    })
                    val errorCodes = collectResults(
                        invokeGetter(
                            rejectedType,
                            TextDecoder.rotatePair(
                                "",
                                (PaddingSource.value() xor -22035).toShort(),
                                (PaddingSource.value() xor -28667).toShort()
                            ),
                            response
                        ) as TransactionStatus
                    )
                    return IpvFailure(errorCodes)
                } else {
                    // Stored before the channel is read, so the ClientIdParam branch can use this
                    // response even if reading the channel later throws.
                    store.setResponse(response)
                    val channelType = Class.forName(StringTable.xorDecode("", (MaskSource.value() xor 10579).toShort()))
                    val channel = invokeGetter(
                        channelType,
                        MessageDecoder.decode("", (ShiftSource.value() xor -13031).toShort()),
                        response
                    ) as ChannelEncrypted?
                    if (channel != null) {
                        // The two key strings are read from the channel with separate getters;
                        // either cast fails with ClassCastException if its getter does not return
                        // a String.
                        val firstKey = invokeGetter(
                            Class.forName(
                                NameDecoder.decode(
                                    "",
                                    (ShiftSource.value() xor -8915).toShort(),
                                    (ShiftSource.value() xor -18905).toShort()
                                )
                            ),
                            StringTable.invertDecode("", (KeyTable.value() xor 0x3deb).toShort()),
                            channel
                        ) as String
                        val secondKey = invokeGetter(
                            Class.forName(
                                PairDecoder.blend(
                                    "",
                                    (MaskSource.value() xor 0xdae).toShort(),
                                    (MaskSource.value() xor 0x6fe7).toShort()
                                )
                            ),
                            StringTable.addDecode("", (PaddingSource.value() xor -10235).toShort()),
                            channel
                        ) as String
                        // Keys are passed in the order read, first then second, and only when the
                        // response carries a channel.
                        listener.storeServerKeys(firstKey, secondKey)
                    }
                    // Reached only when the outcome is not KO and no item was rejected.
                    return TransactionState(response)
                }
            }
        }
        // Any result that is neither success nor failure is treated as an unmatched case.
        if (result !is FailureResult) {
            throw NoWhenBranchMatchedException()
        }
        val list = result.errors
        // Errors become IpvErrors when at least one is a TransactionFailedState in the KO state;
        // otherwise, including an empty list, they become IpvFailure.
        if (
            list.any {
                if (it !is TransactionFailedState) false else it.state == FailureDetails.KO
            }
        ) {
            return IpvErrors(list)
        } else {
            return IpvFailure(list)
        }
    }

    /**
     * Helpers that read error codes out of a transaction status and invoke getters reflectively.
     */
    companion object {
        /**
         * Finds the first rejected entry of a transaction status and returns
         * its error codes, leaving out the retry warnings.
         *
         * @param status the transaction status to inspect
         * @return the error codes of the rejected entry, or an unknown error
         * if the entry has no error list
         * @throws NoSuchElementException if no entry is rejected
         */
        private fun findRejectedErrors(status: TransactionStatus): MutableList<ErrorCode> {
            // The item map is read from the status with the same reflective pattern used in
            // process.
            val itemsType = Class.forName(StringDecoder.unmask("", (RandomSource.value() xor -4950).toShort()))
            val items = invokeGetter(
                itemsType,
                TextDecoder.shift("", (KeyTable.value() xor 0xab2).toShort()),
                status
            ) as Map<*, *>
            // Entries are visited in the map's own iteration order, and the first REJECTED entry
            // decides the result.
            for ((key, value) in items) {
                if (value == Payload.REJECTED) {
                    val errorsType = Class.forName(
                        PairDecoder.mix(
                            "",
                            (SlotTable.value() xor 0xffffc9db.toInt()).toShort(),
                            (SlotTable.value() xor -22856).toShort()
                        )
                    )
                    val errors = invokeGetter(
                        errorsType,
                        StringDecoder.unmaskPair(
                            "",
                            (SeedSource.value() xor -29367).toShort(),
                            (SeedSource.value() xor 0xffffda88.toInt()).toShort()
                        ),
                        status
                    ) as Map<*, *>
                    // The error map is looked up by the same key as the rejected item, so the two
                    // maps must share keys.
                    val codes = errors[key] as List<*>?
                    return if (codes != null) {
                        val allCodes = ArrayList<ErrorCode>(codes.size)
                        for (error in codes) {
                            val errorType = Class.forName(
                                TextDecoder.shiftPair(
                                    "",
                                    (SeedSource.value() xor -30478).toShort(),
                                    (SeedSource.value() xor -390).toShort()
                                )
                            )
                            val code = invokeGetter(
                                errorType,
                                TextDecoder.rotatePair(
                                    "\r",
                                    (KeyTable.value() xor 14681).toShort(),
                                    (KeyTable.value() xor 0x7575).toShort()
                                ),
                                error
                            )
                            // Each error's code getter must return a String, which is mapped to an
                            // ErrorCode by its lookup.
                            allCodes.add(
                                ErrorCode.ErrorCodeLookup.fromCode(code as String)
                            )
                        }
                        val reportedCodes = ArrayList<ErrorCode>()
                        for (errorCode in allCodes) {
                            // Compared by identity, so only these two warning instances are
                            // dropped and every other code is kept in order.
                            if (errorCode !== WarningCode.ONE_RETRY_LEFT && errorCode !== WarningCode.WARNING_LAST_ALLOWED_RETRY_FOR_THIS_ENTRY) {
                                reportedCodes.add(errorCode)
                            }
                        }
                        reportedCodes
                    } else {
                        // Returned when the rejected entry has no error list; this list has a
                        // fixed size, so callers must not add to it or remove from it.
                        Collections.singletonList<ErrorCode>(GeneralErrorCode.UNKNOWN_ERROR)
                    }
                }
            }
            // Reached only when no item in the map is REJECTED.
            throw NoSuchElementException(StringTable.xorDecode("", (MaskSource.value() xor 16726).toShort()))
        }

        /**
         * Public, and static to Java callers, so code outside this class can reach the private
         * lookup.
         */
        @JvmStatic
        fun collectResults(
            status: TransactionStatus
        ): MutableList<ErrorCode> {
            return findRejectedErrors(status)
        }

        /** Calls a no-argument method reflectively and rethrows whatever the method itself threw. */
        private fun invokeGetter(type: Class<*>, name: String, target: Any?): Any? {
            // getMethod finds only public methods, inherited ones included, and throws
            // NoSuchMethodException when the name does not match.
            val method = type.getMethod(name)
            return try {
                method.isAccessible = true
                // A null target works only for a static method; an instance method would throw
                // NullPointerException.
                method.invoke(target)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflective wrapper so callers see the method's own exception instead
                // of InvocationTargetException.
                throw e.cause!!
            }
        }
    }
}
