/*
 * Performs a reflective bootstrap. initialize sends a fixed code through dispatch, whose single
 * working branch rebuilds a class name, a parameter type name and a method name from encoded text
 * and key values, then calls that static method with a decoded argument. It then looks up one
 * member of DC by the name held in allowedOrigins and calls it on the object instance, ignoring
 * any failure there. Failures in the first call reach the caller with the reflection wrapper
 * removed.
 */
package com.dramevik.mobileid.dc

import java.lang.reflect.InvocationTargetException

import kotlin.reflect.jvm.isAccessible

import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeyTable
import app.loader.NetUtils
import app.loader.RandomSource3
import app.loader.SeedSource
import app.loader.StringDecoder

object DC {
    @JvmField
    val label: String = ""

    @JvmField
    val allowedOrigins: Array<String> = arrayOf("")

    @Throws(Throwable::class)
    fun initialize() {
        dispatch(158934)
    }

    @Throws(Throwable::class)
    fun dispatch(i: Int, vararg args: Any?): Any? {
        // The divisor comes from RandomSource3 on each call; only a remainder of 1 does any work,
        // and every other code returns null.
        when (i % (0xebdd660 xor RandomSource3.modulusKey())) {
            1 -> {
                // Resolves a static method from encoded class and method names and calls it with an encoded argument.
                val seedA = SeedSource.seed()
                val seedB = SeedSource.seed()
                // Each short key is a seed XORed with a fixed constant, since (a or c) and
                // (a.inv() or c.inv()) equals a xor c.
                val argument = NetUtils.decodeText(
                    "",
                    ((seedA or 0x13cc) and (seedA.inv() or 5068.inv())).toShort(),
                    ((seedB or 0x44ef) and (seedB.inv() or 17647.inv())).toShort()
                )

                val classKey = KeyTable.key()
                // This pattern gives the bitwise complement of key xor a constant, cut to 16 bits
                // by toShort.
                val classShift = ((classKey or 0xffffe4d9.toInt()) and (classKey.inv() or (-6951).inv())).toShort()
                val classCodes = IntArray("".length)
                val classCursor = CharCursor("")
                var classLength = 0
                while (classCursor.hasNext()) {
                    val codePoint = classCursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each code point is shifted down by classShift XOR its position, so equal
                    // characters at different positions decode differently.
                    classCodes[classLength] = codec.encode(codec.decode(codePoint) - (classShift.toInt() xor classLength))
                    // Adds 1 to classLength without +, with sum holding the XOR and carry the
                    // shifted AND; for example 3 becomes 2 with carry 2, then 0 with carry 4, then
                    // 4.
                    var carry = 1
                    while (carry != 0) {
                        val sum = classLength xor carry
                        carry = (classLength and carry) shl 1
                        classLength = sum
                    }
                }
                // classLength counts the filled slots, so only decoded characters form the name;
                // Class.forName throws if no such class exists.
                val targetClass = Class.forName(String(classCodes, 0, classLength))

                val parameterTypes = arrayOfNulls<Class<*>>(1)
                val typeKeyA = KeyTable.key()
                val typeShift = (((-4570).inv() and typeKeyA) or (typeKeyA.inv() and 0x11d9.inv())).toShort()
                val typeKeyB = KeyTable.key()
                val typeMask = ((typeKeyB or 0xffffb128.toInt()) and (typeKeyB.inv() or (-20184).inv())).toShort()
                val typeCodes = IntArray("".length)
                val typeCursor = CharCursor("")
                var typeLength = 0
                while (typeCursor.hasNext()) {
                    val codePoint = typeCursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val decoded = codec.decode(codePoint)
                    var offset = typeShift.toInt()
                    // Sums typeShift and typeLength the same way, so the offset grows by one for
                    // each character.
                    var carry = typeLength
                    while (carry != 0) {
                        val sum = offset xor carry
                        carry = (offset and carry) shl 1
                        offset = sum
                    }
                    val difference = decoded - offset
                    // (d and m) + (d or m) equals d + m; for example d=6, m=3 gives 2 + 7 = 9.
                    typeCodes[typeLength] = codec.encode((difference and typeMask.toInt()) + (difference or typeMask.toInt()))
                    // (n and 1) + (n or 1) equals n + 1.
                    typeLength = (typeLength and 1) + (typeLength or 1)
                }
                parameterTypes[0] = Class.forName(String(typeCodes, 0, typeLength))

                val arguments = arrayOf<Any?>(argument)
                val nameKey = SeedSource.seed()
                // getDeclaredMethod matches only a method declared on targetClass itself with
                // exactly this one parameter type; otherwise NoSuchMethodException propagates.
                val method = targetClass.getDeclaredMethod(
                    StringDecoder.decodeSummed("", ((nameKey or 0x7e28) and (nameKey.inv() or 32296.inv())).toShort()),
                    *parameterTypes
                )
                try {
                    method.isAccessible = true
                    // A null receiver makes this a static call, and unwrapping the cause lets the
                    // caller see the method's own exception.
                    method.invoke(null, *arguments)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }

                // Calls the single member named by allowedOrigins on this object; any failure is ignored.
                try {
                    val kClass = DC::class
                    // For a Kotlin object, objectInstance is the singleton, so newInstance is not
                    // reached.
                    val instance = kClass.objectInstance ?: kClass.java.newInstance()
                    // single throws unless exactly one member has that name, and the catch below
                    // turns that into a null result.
                    val member = kClass.members.single { it.name == allowedOrigins.first() }
                    member.isAccessible = true
                    member.call(instance)
                } catch (e: Exception) {
                    return null
                }
                return null
            }
            else -> return null
        }
    }
}
