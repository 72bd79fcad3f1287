/*
 * Five Context-backed implementations of one interface, each sending value, message and call
 * through a private dispatch that reduces the selector modulo a key built from RandomSource3 and
 * picks one of three branches. Remainder 1 hands back the context, 1575 yields an Int and 6633 a
 * String. The last two build a class name and a method name through decoder helpers, look up a
 * public method taking one int, and invoke it on the context with a fixed int. Because value and
 * message pass fixed selectors, their casts succeed only when the key reduces them to 1575 and
 * 6633 respectively.
 */
package com.dramevik.mobileid.ui.view

import android.content.Context

import java.lang.reflect.InvocationTargetException

import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.DualKeyDecoder
import app.loader.KeyTable
import app.loader.KeyedDecoder
import app.loader.MaskSource
import loader.MixDecoder
import app.loader.PairDecoder
import app.loader.RandomSource
import app.loader.RandomSource2
import app.loader.RandomSource3
import app.loader.SaltSource
import app.loader.SeedSource
import app.loader.ShiftDecoder
import app.loader.ShiftSource
import app.loader.StringDecoder
import codec.TableDecoder

/**
 * Each implementation holds only its context; every member ends in dispatch, so results depend on
 * the key sources at the moment of the call.
 */
interface ValueAccessor {
    val value: Int
    fun message(): String
    /**
     * The result is Any? because dispatch can return the context, an Int, a String or null.
     */
    fun call(selector: Int, vararg args: Any?): Any?

    class PrimaryAccessor(val context: Context) : ValueAccessor {

        // The as Int cast succeeds only for remainder 1575; the context, a String or null make it
        // throw.
        override val value: Int
            get() = dispatch(263347) as Int

        // Only remainder 6633 returns a String, so any other outcome of this selector makes the
        // cast throw.
        override fun message(): String = dispatch(128170) as String

        override fun call(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)

        // The selector is reduced by a runtime key; the matching branch reads a resource through reflection.
        private fun dispatch(selector: Int, vararg args: Any?): Any? {
            // The divisor is rebuilt from RandomSource3 on every dispatch; a zero divisor makes %
            // throw ArithmeticException, and a negative selector gives a remainder of zero or
            // below, which no branch matches.
            when (selector % (0xebdd660 xor RandomSource3.nextInt3())) {
                1 -> return context
                1575 -> {
                    val ctx = context
                    val x = RandomSource.nextInt2()
                    // The short key is x xor 0x7bce written as two masked halves, cut to its low
                    // 16 bits; Class.forName throws ClassNotFoundException if the decoded name
                    // does not load.
                    val clsName = StringDecoder.decodeSimple("", (((0x7bce and x.inv()) or (x and 31694.inv())).toShort()))
                    val cls = Class.forName(clsName)
                    // The lookup targets a method with one primitive int parameter, and the boxed
                    // constant below is the only argument passed to it.
                    val paramTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    val methodArgs = arrayOf<Any>(2131100504)
                    val y = RandomSource2.nextInt()
                    // Since 0xffff868b is -31093, (a or y) and (not y or not a) keeps only
                    // differing bits, so v1 is y xor -31093.
                    val v1 = (((0xffff868b.toInt() or y) and (y.inv() or (-31093).inv())).toShort())
                    val z = RandomSource2.nextInt()
                    // This is the complement of z xor 0x4223: bits where z matches the constant
                    // come out set.
                    val v2 = (((0x4223.inv() and z.inv()) or ((-16932).inv() and z)).toShort())

                    val encrypted = ""
                    val out = IntArray(encrypted.length)
                    var index = 0
                    val cur = CharCursor(encrypted)
                    // Each character goes through the codec chosen for it: its offset is lowered
                    // by v1 plus the position, v2 is added back, and transform yields the code
                    // point stored.
                    while (cur.hasNext()) {
                        val c = cur.nextChar()
                        val codec = CharCodec.forIndex(c)
                        // (v1 and index) + (v1 or index) equals v1 + index; with v1 = 3 and index
                        // = 5 that is 1 + 7 = 8.
                        var n = codec.offsetOf(c) - ((v1.toInt() and index) + (v1.toInt() or index))
                        var carry = v2.toInt()
                        // Adds carry into n bit by bit: n = 5, carry = 3 passes through (6, 2),
                        // (4, 4), (0, 8) and ends at n = 8, stopping once the left-moving carry
                        // runs out of bits.
                        while (carry != 0) {
                            val sum = n xor carry
                            carry = (n and carry) shl 1
                            n = sum
                        }
                        out[index] = codec.transform(n)
                        // (index and 1) + (index or 1) is index + 1, so index ends as the count of
                        // characters written.
                        index = (index and 1) + (index or 1)
                    }
                    // String(IntArray, offset, count) reads code points and throws
                    // IllegalArgumentException for values outside the valid range.
                    val methodName = String(out, 0, index)
                    // getMethod sees only public methods, inherited ones included, and throws
                    // NoSuchMethodException when none has this name and one int parameter.
                    val method = cls.getMethod(methodName, *paramTypes)
                    try {
                        // The receiver is the stored context, so the looked-up class must be the
                        // context's class or a supertype, or invoke throws
                        // IllegalArgumentException.
                        method.isAccessible = true
                        val invocationResult = method.invoke(ctx, *methodArgs)
                        return invocationResult as Int
                    } catch (e: InvocationTargetException) {
                        // Callers get the exception the invoked method threw rather than the
                        // reflection wrapper.
                        throw e.cause!!
                    }
                }
                6633 -> {
                    val ctx = context
                    val size = KeyTable.getSize()
                    // Since not -6173 is 0x181c, the key is the complement of size xor 0x181c, cut
                    // to a short.
                    val cls = Class.forName(StringDecoder.decodeText("", (((-6173).inv() and size) or (size.inv() and 0x181c.inv())).toShort()))
                    val paramTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    val methodArgs = arrayOf<Any>(2131952719)
                    val seed = SeedSource.nextSeed()
                    // Same pattern with 0x228c: v1 is the complement of seed xor 0x228c.
                    val v1 = ((((-8845).inv() and seed) or (seed.inv() and 0x228c.inv())).toShort())

                    val encrypted = ""
                    val out = IntArray(encrypted.length)
                    var index = 0
                    val cur = CharCursor(encrypted)
                    while (cur.hasNext()) {
                        val c = cur.nextChar()
                        val codec = CharCodec.forIndex(c)
                        // Same step as the 1575 branch without the added carry term: at index 2
                        // with v1 = 4, the offset drops by 6.
                        out[index] = codec.transform(codec.offsetOf(c) - ((v1.toInt() and index) + (v1.toInt() or index)))
                        index = (index and 1) + (index or 1)
                    }
                    val method = cls.getMethod(String(out, 0, index), *paramTypes)
                    try {
                        method.isAccessible = true
                        val invocationResult = method.invoke(ctx, *methodArgs)
                        // A return value of another type makes this cast throw ClassCastException.
                        return invocationResult as String
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
            }
            return null
        }
    }

    class SecondaryAccessor(val context: Context) : ValueAccessor {

        /**
         * Selector 721448 must reduce to 1575 for this cast to succeed.
         */
        override val value: Int
            get() = dispatch(721448) as Int

        override fun message(): String = dispatch(679761) as String

        override fun call(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)

        // The selector is reduced by a runtime key; the matching branch reads a resource through reflection.
        private fun dispatch(selector: Int, vararg args: Any?): Any? {
            // Same reduction as in PrimaryAccessor, with the key read afresh on each dispatch.
            when (selector % (0xebdd660 xor RandomSource3.nextInt3())) {
                1 -> return context
                1575 -> {
                    val ctx = context
                    val x = RandomSource.nextInt2()
                    val y = RandomSource.nextInt2()
                    // The two keys are x xor 0x5984 and y xor 0x3215, taken from two separate
                    // RandomSource calls.
                    val cls = Class.forName(PairDecoder.decode("",
                            ((x or 0x5984) and (x.inv() or 22916.inv())).toShort(),
                            ((y or 0x3215) and (y.inv() or 12821.inv())).toShort()))
                    val paramTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    val methodArgs = arrayOf<Any>(2131100506)
                    val z = RandomSource3.nextInt3()
                    // 0xffffa128 equals -24280, so the name key is z xor -24280.
                    val method = cls.getMethod(StringDecoder.decodeName("",
                            ((z or 0xffffa128.toInt()) and (z.inv() or (-24280).inv())).toShort()), *paramTypes)
                    try {
                        method.isAccessible = true
                        val invocationResult = method.invoke(ctx, *methodArgs)
                        return invocationResult as Int
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
                6633 -> {
                    val ctx = context
                    val cls = Class.forName(StringDecoder.decodeClassName("",
                            (SaltSource.nextSalt() xor 0xffffc684.toInt()).toShort()))
                    val paramTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    val methodArgs = arrayOf<Any>(2131952724)
                    val x = MaskSource.nextMask()
                    val y = MaskSource.nextMask()
                    // The first key is x xor -3134, since that is 0xfffff3c2; the second is the
                    // complement of y xor 0x554b.
                    val method = cls.getMethod(DualKeyDecoder.decode("",
                            ((x or 0xfffff3c2.toInt()) and (x.inv() or (-3134).inv())).toShort(),
                            (((-21836).inv() and y) or (y.inv() and 0x554b.inv())).toShort()), *paramTypes)
                    try {
                        method.isAccessible = true
                        val invocationResult = method.invoke(ctx, *methodArgs)
                        return invocationResult as String
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
            }
            // Unmatched remainders fall through to null; value and message then fail their casts,
            // while call returns the null unchanged.
            return null
        }
    }

    class TertiaryAccessor(val context: Context) : ValueAccessor {

        /**
         * Selector 76367 is reduced by the same runtime key before any branch is chosen.
         */
        override val value: Int
            get() = dispatch(76367) as Int

        override fun message(): String = dispatch(904137) as String

        override fun call(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)

        // The selector is reduced by a runtime key; the matching branch reads a resource through reflection.
        private fun dispatch(selector: Int, vararg args: Any?): Any? {
            // A different selector may still land on the same branch, since only the remainder
            // counts.
            when (selector % (0xebdd660 xor RandomSource3.nextInt3())) {
                1 -> return context
                1575 -> {
                    val ctx = context
                    val cls = Class.forName(StringDecoder.decodeString("",
                            (ShiftSource.nextShift() xor 0x2800).toShort()))
                    val paramTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    val methodArgs = arrayOf<Any>(2131100502)
                    val x = ShiftSource.nextShift()
                    // 0x726a equals 29290, so this key is x xor 0x726a.
                    val method = cls.getMethod(KeyedDecoder.decodeSingle("",
                            ((x or 0x726a) and (x.inv() or 29290.inv())).toShort()), *paramTypes)
                    try {
                        method.isAccessible = true
                        val invocationResult = method.invoke(ctx, *methodArgs)
                        return invocationResult as Int
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
                6633 -> {
                    val ctx = context
                    val x = ShiftSource.nextShift()
                    // (not a and x) or (not x and a) with a = 0x5139 is x xor 0x5139.
                    val cls = Class.forName(TableDecoder.decodeSingle("",
                            ((20793.inv() and x) or (x.inv() and 0x5139)).toShort()))
                    val paramTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    val methodArgs = arrayOf<Any>(2131952726)
                    // v1 comes from its own ShiftSource call, separate from x and y.
                    val v1 = (ShiftSource.nextShift() xor 0x26b2).toShort()
                    val y = ShiftSource.nextShift()
                    // xor with 14 flips only the lowest four bits of y before the cut to a short.
                    val method = cls.getMethod(MixDecoder.decodePair("", v1,
                            ((y or 0xe) and (y.inv() or 14.inv())).toShort()), *paramTypes)
                    try {
                        method.isAccessible = true
                        val invocationResult = method.invoke(ctx, *methodArgs)
                        return invocationResult as String
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
            }
            return null
        }
    }

    class QuaternaryAccessor(val context: Context) : ValueAccessor {

        /**
         * Selector 394233 yields an Int only when its remainder is 1575.
         */
        override val value: Int
            get() = dispatch(394233) as Int

        override fun message(): String = dispatch(614318) as String

        override fun call(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)

        // The selector is reduced by a runtime key; the matching branch reads a resource through reflection.
        private fun dispatch(selector: Int, vararg args: Any?): Any? {
            // Same modular reduction as the other accessors; a zero key throws here too.
            when (selector % (0xebdd660 xor RandomSource3.nextInt3())) {
                1 -> return context
                1575 -> {
                    val ctx = context
                    val x = SeedSource.nextSeed()
                    // The first key is the complement of x xor 0x6c88; the second is a fresh seed
                    // xor 0xffffc769, keeping its low 16 bits.
                    val cls = Class.forName(KeyedDecoder.decodePair("",
                            (((-27785).inv() and x) or (x.inv() and 0x6c88.inv())).toShort(),
                            (SeedSource.nextSeed() xor 0xffffc769.toInt()).toShort()))
                    val paramTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    // Same int argument as the 1575 branch of SecondaryAccessor.
                    val methodArgs = arrayOf<Any>(2131100506)
                    // KeyTable.getSize is read twice, and each key xors that value with its own
                    // constant.
                    val method = cls.getMethod(TableDecoder.decodePair("",
                            (KeyTable.getSize() xor 0xffffc323.toInt()).toShort(),
                            (KeyTable.getSize() xor 0xffffef8d.toInt()).toShort()), *paramTypes)
                    try {
                        method.isAccessible = true
                        val invocationResult = method.invoke(ctx, *methodArgs)
                        return invocationResult as Int
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
                6633 -> {
                    val ctx = context
                    val x = RandomSource3.nextInt3()
                    val y = RandomSource3.nextInt3()
                    // 0xffffe282 is -7550, so the first key is x xor -7550; the second is the
                    // complement of y xor 0x3749.
                    val cls = Class.forName(TableDecoder.decodeAlternate("",
                            ((x or 0xffffe282.toInt()) and (x.inv() or (-7550).inv())).toShort(),
                            (((-14154).inv() and y) or (y.inv() and 0x3749.inv())).toShort()))
                    val paramTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    val methodArgs = arrayOf<Any>(2131952758)
                    val z = MaskSource.nextMask()
                    // The key is the complement of z xor 0x6b20, cut to a short.
                    val method = cls.getMethod(StringDecoder.decodeMethodName("",
                            (((-27425).inv() and z) or (z.inv() and 0x6b20.inv())).toShort()), *paramTypes)
                    try {
                        method.isAccessible = true
                        val invocationResult = method.invoke(ctx, *methodArgs)
                        return invocationResult as String
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
            }
            return null
        }
    }

    class QuinaryAccessor(val context: Context) : ValueAccessor {

        /**
         * Selector 38971 must reduce to 1575 for this Int cast to hold.
         */
        override val value: Int
            get() = dispatch(38971) as Int

        override fun message(): String = dispatch(913486) as String

        override fun call(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)

        // The selector is reduced by a runtime key; the matching branch reads a resource through reflection.
        private fun dispatch(selector: Int, vararg args: Any?): Any? {
            // The remainder keeps the selector's sign, so only non-negative selectors can reach a
            // branch.
            when (selector % (0xebdd660 xor RandomSource3.nextInt3())) {
                1 -> return context
                1575 -> {
                    val ctx = context
                    val x = SaltSource.nextSalt()
                    // The key is the complement of x xor 0x5edf, since not -24288 is 0x5edf.
                    val cls = Class.forName(ShiftDecoder.decode("",
                            (((-24288).inv() and x) or (x.inv() and 0x5edf.inv())).toShort()))
                    val paramTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    val methodArgs = arrayOf<Any>(2131100503)
                    val y = RandomSource2.nextInt()
                    // 0xffffea56 is -5546 and 0xffffbbb1 is -17487, so v1 and v2 are plain xors of
                    // the two draws.
                    val v1 = ((y or 0xffffea56.toInt()) and (y.inv() or (-5546).inv())).toShort()
                    val z = RandomSource2.nextInt()
                    val v2 = ((z or 0xffffbbb1.toInt()) and (z.inv() or (-17487).inv())).toShort()

                    val encrypted = ""
                    val out = IntArray(encrypted.length)
                    var index = 0
                    val cur = CharCursor(encrypted)
                    // Unlike the other loops, the position is scaled by v2 and xored with v1
                    // rather than subtracted.
                    while (cur.hasNext()) {
                        val c = cur.nextChar()
                        val codec = CharCodec.forIndex(c)
                        val offset = codec.offsetOf(c)
                        // With index 2 and v2 = 3, step is 6; the product wraps on overflow.
                        val step = index * v2.toInt()
                        // The masked pair is step xor v1: with step 6 and v1 5 that gives 3, which
                        // is added to the offset.
                        out[index] = codec.transform(((step or v1.toInt()) and (step.inv() or v1.toInt().inv())) + offset)
                        index++
                    }
                    val method = cls.getMethod(String(out, 0, index), *paramTypes)
                    try {
                        method.isAccessible = true
                        val invocationResult = method.invoke(ctx, *methodArgs)
                        return invocationResult as Int
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
                6633 -> {
                    val ctx = context
                    val x = RandomSource3.nextInt3()
                    // The class key is the complement of x xor 0x3928.
                    val cls = Class.forName(StringDecoder.decodeSimple("",
                            (((-14633).inv() and x) or (x.inv() and 0x3928.inv())).toShort()))
                    val paramTypes = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    val methodArgs = arrayOf<Any>(2131952759)
                    val y = KeyTable.getSize()
                    val z = KeyTable.getSize()
                    // 0xffffa49f is -23393 and 0xfffff495 is -2923, so the two keys are xors of
                    // separate KeyTable reads.
                    val method = cls.getMethod(MixDecoder.decodeAlternate("",
                            ((y or 0xffffa49f.toInt()) and (y.inv() or (-23393).inv())).toShort(),
                            ((z or 0xfffff495.toInt()) and (z.inv() or (-2923).inv())).toShort()), *paramTypes)
                    try {
                        method.isAccessible = true
                        val invocationResult = method.invoke(ctx, *methodArgs)
                        return invocationResult as String
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
            }
            // Remainders other than 1, 1575 and 6633 end here with null.
            return null
        }
    }
}
