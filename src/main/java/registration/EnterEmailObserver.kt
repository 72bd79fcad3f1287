/*
 * Reacts to a Boolean LiveData change on the email entry screen: for a non-null value it
 * reflectively calls a no-argument method on the activity, casts the result to EnterEmailViewModel
 * and refreshes its state. The class name is decoded with two seeds, while the method name is
 * rebuilt character by character in a local loop. dispatch2 exposes the same dispatch to outside
 * callers.
 */
package registration

import androidx.lifecycle.Observer
import com.dramevik.mobileid.enrollment.base.registration.ui.emailinfo.EnterEmailActivity
import java.lang.reflect.InvocationTargetException
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeySource
import app.loader.RandomSource3
import app.loader.StringDecoder

class EnterEmailObserver(
    private val activity: EnterEmailActivity
) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        dispatch(455688, value)
    }

    fun dispatch2(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    private fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0xebdd660 xor RandomSource3.nextInt3())) {
            6936 -> {
                // A null emission skips the whole block, and either way the branch returns null.
                val b = args[0] as Boolean?
                b?.let {
                    val v = EnterEmailActivity.flags
                    // The target class and method names are decoded at runtime and invoked reflectively
                    val firstSeed = RandomSource3.nextInt3()
                    val secondSeed = RandomSource3.nextInt3()
                    val c =
                        Class.forName(
                            StringDecoder.decodeString(
                                "",
                                ((-15810).inv() and firstSeed or (firstSeed.inv() and 0x3dc1.inv())).toShort(),
                                ((-28197).inv() and secondSeed or (secondSeed.inv() and 0x6e24.inv())).toShort()
                            )
                        )
                    val paramTypes = arrayOf<Class<*>>()
                    val noArgs = arrayOfNulls<Any>(0)
                    val keySeed = KeySource.nextKey()
                    // Mixes the key seed with a constant, then truncates to Short, so the key is
                    // sign-extended when widened back to Int.
                    val key = ((-10396).inv() and keySeed or (keySeed.inv() and 0x289b.inv())).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        var carry = codec.decode(ch)
                        // (a and b) + (a or b) equals a + b, so doubledKey is 2 * key and sum
                        // starts at 3 * key plus the character index; with key 5 at index 2, sum
                        // starts at 17.
                        val doubledKey = (key and key) + (key or key)
                        var sum = (doubledKey and key) + (doubledKey or key) + length
                        // Adds carry to sum without the + operator
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codePoints[length] = codec.encode(sum)
                        // Same identity as above: length becomes length + 1, advancing both the
                        // write position and the offset added to the next character.
                        length = (length and 1) + (length or 1)
                    }
                    // Only the first length entries form the name; the array was sized to the
                    // source string's length.
                    val method = c.getMethod(String(codePoints, 0, length), *paramTypes)
                    val result = try {
                        method.isAccessible = true
                        method.invoke(activity, *noArgs)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    (result as EnterEmailViewModel).refreshState()
                }
                return null
            }

            else -> return null
        }
    }
}
