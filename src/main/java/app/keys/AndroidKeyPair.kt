package app.keys

import android.security.keystore.KeyInfo
import app.loader.ArchiveUtil
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeyTable
import app.loader.NativeUtils
import app.loader.RandomSource
import app.loader.RandomSource3
import app.loader.SeedSource
import app.loader.StringDecoder
import app.loader.TextUtils2
import crypto.EncodedValue
import crypto.ExtendedKeyHolder
import encryption.DefaultKeyStorage
import java.lang.reflect.InvocationTargetException
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.interfaces.ECPublicKey
import keystore.KeyBundle

class AndroidKeyPair(
    keyPair: KeyBundle
) : ExtendedKeyHolder {
    val storedPrivateKey: PrivateKey = keyPair.privateKey
    val storedPublicKey: ECPublicKey = keyPair.publicKey
    val alias: String = keyPair.alias

    /** True when the private key is held in the Android key store (under its alias). */
    val isAndroidKeyStore: Boolean
        get() = DefaultKeyStorage().hasKey(alias)

    private fun dispatchCall(id: Int, vararg args: Any?): Any? {
        val result: Any?
        when (id % (0xebdd660 xor RandomSource3.nextInt3())) {
            2248 -> {
                val holderClass = Class.forName(
                    NativeUtils.decodePair(
                        "",
                        (RandomSource.nextInt() xor 0xffffa11e.toInt()).toShort(),
                        (RandomSource.nextInt() xor 0xffffc057.toInt()).toShort()
                    )
                )
                val getterSeed = KeyTable.getSize()
                val getterStep = KeyTable.getSize()
                val keyGetter = holderClass.getMethod(
                    ArchiveUtil.decodeString(
                        "",
                        ((getterSeed or 0xffffe81e.toInt()) and (getterSeed.inv() or (-6114).inv())).toShort(),
                        ((getterStep or 0xffffd5b3.toInt()) and (getterStep.inv() or (-10829).inv())).toShort()
                    )
                )
                val key = try {
                    keyGetter.isAccessible = true
                    keyGetter.invoke(this)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val algorithm = (key as PrivateKey).algorithm
                val providerSeed = SeedSource.nextInt()
                val factory = KeyFactory.getInstance(
                    algorithm,
                    TextUtils2.decodeShifted(
                        "",
                        ((providerSeed or 0xffffc159.toInt()) and (providerSeed.inv() or (-16039).inv())).toShort(),
                        (SeedSource.nextInt() xor 0xffffd85b.toInt()).toShort()
                    )
                )

                // Decodes the class name used for the second key lookup
                val classSeed = KeyTable.getSize()
                val classKey = (((-302).inv() and classSeed) or (classSeed.inv() and 0x12d.inv())).toShort()
                val classStep = (KeyTable.getSize() xor 0xffffd661.toInt()).toShort()
                val classCodes = IntArray("".length)
                val classCursor = CharCursor("")
                var classLength = 0
                while (classCursor.hasNext()) {
                    val ch = classCursor.nextChar()
                    val codec = CharCodec.forIndex(ch)
                    val offset = codec.offsetOf(ch)
                    val shifted = classKey + classLength
                    classCodes[classLength] = codec.transform((shifted and offset) + (shifted or offset) - classStep)
                    classLength++
                }
                val keyClass = Class.forName(String(classCodes, 0, classLength))
                val specGetterSeed = RandomSource3.nextInt3()
                val specGetter = keyClass.getMethod(
                    StringDecoder.decodeSimple("", (((-19217).inv() and specGetterSeed) or (specGetterSeed.inv() and 0x4b10.inv())).toShort())
                )
                val specKey = try {
                    specGetter.isAccessible = true
                    specGetter.invoke(this)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                result = factory.getKeySpec(specKey as PrivateKey, KeyInfo::class.java).isUserAuthenticationRequired
            }
            2653 -> result = alias
            3322 -> result = storedPrivateKey
            6342 -> result = storedPublicKey
            else -> return null
        }
        return result
    }

    override val isValid: Boolean
        get() = dispatchCall(67691) as Boolean

    override val id: String
        get() = dispatchCall(928204) as String

    override val privateKey: PrivateKey
        get() = dispatchCall(910175) as PrivateKey

    override val publicKey: ECPublicKey
        get() = dispatchCall(174624) as ECPublicKey

    /** The handle KeyManager.getAuthKey loads this pair back by: its key store alias. */
    fun serialize(): EncodedValue = EncodedValue(alias)

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchCall(id, *args)
    }
}
