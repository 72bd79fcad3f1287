package enrollment3

import activation.Candidate
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.FileLoader
import app.loader.MersenneTwister
import app.loader.SeedSource
import app.loader.SlotTable
import app.loader.StringDecoder
import h9.MidSdkEnrollment
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class EnrollmentMethods internal constructor(
    private val midSdkEnrollment: MidSdkEnrollment,
) {

    suspend fun autoSelectionMode() = supportedMethods().let { it.isEmpty() || it.size == 1 }

    suspend fun default(): EnrollmentMethod {
        val methods = supportedMethods().filterNot { it == EnrollmentMethod.Deeplink }
        return methods.singleOrNull() ?: EnrollmentMethod.defaults().first()
    }

    suspend fun supportedMethods(): Set<EnrollmentMethod> {
        val methods = ArrayList<EnrollmentMethod>()

        // The queried class and method are resolved at runtime from encoded names
        val clazz = Class.forName(
            FileLoader.decodeString(
                "",
                (SeedSource.next() xor -32504).toShort(),
                (SeedSource.next() xor -1770).toShort()
            )
        )
        val params = arrayOf<Class<*>>(
            Class.forName(StringDecoder.decodeWithIndex("", (SlotTable.next() xor 0xffffeefc.toInt()).toShort()))
        )
        val nameKey = (MersenneTwister.next() xor 0x7e2a).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            codes[count] = codec.fromCode(codec.toCode(ch) + (nameKey.toInt() xor count))
            count++
        }
        val method = clazz.getMethod(String(codes, 0, count), *params)
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            try {
                method.isAccessible = true
                method.invoke(midSdkEnrollment, continuation)
            } catch (exception: InvocationTargetException) {
                throw exception.cause!!
            }
        }
        @Suppress("UNCHECKED_CAST")
        val candidates = result as List<Candidate>
        if (candidates.any { it.isLocked })
            methods.add(EnrollmentMethod.QrCode)
        if (candidates.any { it.isActive })
            methods.add(EnrollmentMethod.ID)
        return methods.toSet()
    }
}
