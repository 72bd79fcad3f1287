package sdk.internal

import activation.Preparable
import enrollment.IpvEngineStatus
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.MersenneTwister
import app.loader.NativeUtils
import app.loader.RandomSource
import app.loader.TextUtils2

class ReflectiveInvoker(@JvmField val target: IpvEngineStatus) : Preparable {

    // Calls the target through reflection; class and method names are decoded at runtime
    override suspend fun isSupported(): Boolean = suspendCoroutineUninterceptedOrReturn { continuation ->
        val key = MersenneTwister.nextInt()
        val seed = (((-1143).inv() and key) or (key.inv() and 0x476.inv())).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forCode(code)
            codes[length] = codec.encode((length xor seed.toInt()) + codec.decode(code))
            length++
        }
        val engineClass = Class.forName(String(codes, 0, length))
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(TextUtils2.decode("", (RandomSource.nextInt() xor 0x550a).toShort()))
        )
        val nameKey = RandomSource.nextInt()
        val nameSeed = RandomSource.nextInt()
        val method = engineClass.getMethod(
            NativeUtils.decode("", (nameKey xor 0x4b00).toShort(), (nameSeed xor 0x2fb9).toShort()),
            *parameterTypes
        )
        try {
            method.isAccessible = true
            method.invoke(target, continuation)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
