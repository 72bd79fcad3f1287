/*
 * Sets up the unlock re-enrollment screen. Both onCreate and the name property go through
 * dispatch, which reduces a fixed id by a seed-dependent divisor and runs the matching case. The
 * onCreate case calls the superclass. Then, if there is an action bar, it builds a class name from
 * an encoded string, looks up a one-int method on that class by a decoded name, calls it on this
 * activity with a resource id and uses the result as the title. The name case returns the screen
 * name, and uJ exposes the same dispatch to callers.
 */
package com.dramevik.mobileid.enrollment.ui.reenroll

import app.analytics3.NamedTarget
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.PrimaryKeySource
import app.loader.SecondaryKeySource
import app.loader.SeedSource
import app.loader.StringDecoder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class UnlockReenrollActivity : AppCompatActivity(2131492929), NamedTarget {
    private val screenName: String = "Unlock Reenroll Screen"

    override val name: String
        get() = dispatch(790461) as String

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs only inside case 40, so this id must reduce to 40 for the activity
        // to initialise.
        dispatch(673168, savedInstanceState)
    }

    // Routes calls by id; the divisor depends on a runtime seed.
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // If 0xebdd660 xor the seed is zero, the remainder throws ArithmeticException; with a
        // positive id the key is never negative.
        val key = id % (0xebdd660 xor SeedSource.seed())
        when (key) {
            40 -> {
                super.onCreate(args[0] as Bundle?)
                val actionBar = supportActionBar
                if (actionBar != null) {
                    val firstSeed = PrimaryKeySource.seed()
                    // (x or c) and (x.inv() or c.inv()) equals x xor c, cut to 16 bits by toShort;
                    // base and the method-name key use the same form.
                    val shift = ((firstSeed or 0x1d3f) and (firstSeed.inv() or 7487.inv())).toShort()
                    val secondSeed = PrimaryKeySource.seed()
                    val base = ((secondSeed or 0x41d2) and (secondSeed.inv() or 16850.inv())).toShort()
                    val codes = IntArray("(6-<:51{2??F8BI\u0004\u001aGGN@TQ".length)
                    val cursor = CharCursor("(6-<:51{2??F8BI\u0004\u001aGGN@TQ")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        val value = codec.decode(ch)
                        // shift + index, added through bitwise carries
                        var sum = shift.toInt()
                        // With sum 5 and carry 3, the loop passes through sum/carry 6/2, 4/4, 0/8
                        // and 8/0, ending at 8.
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // Each decoded char value is lowered by shift plus its position and raised
                        // by base before it is re-encoded.
                        codes[index] = codec.encode(value - sum + base)
                        index++
                    }
                    // Only the first index entries, those the loop wrote, form the class name.
                    val targetClass = Class.forName(String(codes, 0, index))
                    val thirdSeed = SecondaryKeySource.seed()
                    val method: Method = targetClass.getMethod(
                        StringDecoder.decode(
                            "sp~\\|yosk",
                            ((thirdSeed or 0xffff93e5.toInt()) and (thirdSeed.inv() or (-27675).inv())).toShort()
                        ),
                        Int::class.javaPrimitiveType
                    )
                    val title: Any? = try {
                        method.isAccessible = true
                        method.invoke(this, 2131953212)
                    } catch (e: InvocationTargetException) {
                        // Rethrows the exception raised inside the invoked method rather than the
                        // reflection wrapper.
                        throw e.cause!!
                    }
                    // A result that is not a String fails this cast with ClassCastException.
                    actionBar.setTitle(title as String)
                }
            }
            5145 -> result = screenName
            else -> return null // the library supertype has no uJ: unknown codes do nothing
        }
        return result
    }

    /**
     * Public entry to the same dispatch, for callers that hold only an id.
     */
    fun uJ(id: Int, vararg args: Any?): Any? = dispatch(id, *args)
}
