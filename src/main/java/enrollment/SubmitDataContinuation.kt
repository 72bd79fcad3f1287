/*
 * Resumes a suspended engine call. invokeSuspend stores the incoming result and sets the label's
 * sign bit. It then finds a static method from decoded owner, method and parameter-type names, and
 * invokes it with the engine, null and this continuation. Passing itself as the last argument lets
 * the resumed function read the state kept in these fields. The suppressed visibility warnings are
 * required because ContinuationImpl is an internal coroutine class being subclassed here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package enrollment

import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.DualKeyDecoder
import app.loader.MaskSource
import app.loader.RandomSource
import app.loader.SaltSource
import app.loader.SeedSource
import app.loader.StringDecoder
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of IpvEngine's submitDataWithErrorDetection
class SubmitDataContinuation(
    private val ipvEngine: IpvEngine,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var thisRef: Any? = null
    /**
     * Replaced on every resume with the value or failure handed to invokeSuspend.
     */
    var submissionResult: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.submissionResult = result
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001 (Int
        // -2147483647).
        this.label = this.label or Int.MIN_VALUE
        val instance = this.ipvEngine

        // Owner class of the resumed function, resolved from an encoded name
        val ownerKey = (RandomSource.value() xor 0x6b50).toShort()
        val ownerOffset = (RandomSource.value() xor 0x4635).toShort()
        val ownerCodes = IntArray("".length)
        val ownerCursor = CharCursor("")
        var ownerLength = 0
        while (ownerCursor.hasNext()) {
            val ch = ownerCursor.next()
            val codec = CharCodec.forChar(ch)
            // Each character's code is lowered by ownerKey plus its position, then raised by
            // ownerOffset.
            ownerCodes[ownerLength] = codec.fromCode(codec.toCode(ch) - (ownerKey + ownerLength) + ownerOffset)
            ownerLength++
        }
        val ownerClass = Class.forName(String(ownerCodes, 0, ownerLength))

        // Three slots match the three arguments passed to invoke below; if any type name fails to
        // resolve, forName throws before the lookup.
        val parameterTypes = arrayOfNulls<Class<*>>(3)
        val firstTypeKey = (RandomSource.value() xor 0x157f).toShort()
        val firstTypeCodes = IntArray("".length)
        val firstTypeCursor = CharCursor("")
        var firstTypeLength = 0
        while (firstTypeCursor.hasNext()) {
            val ch = firstTypeCursor.next()
            val codec = CharCodec.forChar(ch)
            // Unlike the owner name, this shift is added: twice the key plus the position is added
            // to each character's code.
            firstTypeCodes[firstTypeLength] = codec.fromCode(firstTypeKey + firstTypeKey + firstTypeLength + codec.toCode(ch))
            firstTypeLength++
        }
        parameterTypes[0] = Class.forName(String(firstTypeCodes, 0, firstTypeLength))
        parameterTypes[1] = Class.forName(StringDecoder.decode("", (MaskSource.value() xor 0xde46).toShort()))
        val thirdTypeKey = (SeedSource.value() xor 0x8b0a).toShort()
        parameterTypes[2] = Class.forName(
            DualKeyDecoder.decode("", thirdTypeKey, (SeedSource.value() xor 0xfff7).toShort())
        )

        val method = ownerClass.getDeclaredMethod(
            StringDecoder.unmask("", (SaltSource.value() xor 0x869a).toShort()),
            *parameterTypes
        )
        return try {
            method.isAccessible = true
            // Static call with a null receiver. The return value, a result or a suspension marker,
            // goes straight back to the coroutine machinery.
            method.invoke(null, instance, null, this)
        } catch (invocationError: InvocationTargetException) {
            // Rethrows the cause so the coroutine sees the resumed function's own exception, not
            // the reflection wrapper.
            throw invocationError.cause!!
        }
    }
}
