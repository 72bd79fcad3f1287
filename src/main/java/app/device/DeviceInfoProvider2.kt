package app.device

import app.analytics2.AppInfo as AppInfo2
import app.analytics2.DeviceInfo as DeviceInfo2
import app.channel.ChannelSource
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.DualKeyDecoder
import app.loader.KeySource
import app.loader.KeyedDecoder
import app.loader.MaskDecoder
import app.loader.MaskSource
import app.loader.PairDecoder
import app.loader.RandomSource2
import app.loader.RandomSource3
import app.loader.SaltSource
import app.loader.SeedSource
import app.loader.ShiftDecoder
import app.loader.ShiftSource
import app.loader.StringDecoder
import app.loader.TextDecoder
import app.loader.TokenDecoder
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import java.lang.reflect.InvocationTargetException
import java.util.UUID

class DeviceInfoProvider2 @Throws(Throwable::class) constructor(
    private var extras: Map<String, Any>,
    private val context: Context
) : DeviceInfoProvider {

    private val preferences: SharedPreferences
    private val packageManager: PackageManager
    private val applicationInfo: ApplicationInfo

    // Resolves the preferences, package manager and application info reflectively.
    init {
        val prefsSeed = RandomSource2.nextInt2()
        val prefsName = StringDecoder.decode(
            "",
            (((-31951).inv() and prefsSeed) or (prefsSeed.inv() and 0x7cce.inv())).toShort(),
            (RandomSource2.nextInt2() xor 0xffffe8ce.toInt()).toShort()
        )
        val contextSeed = SeedSource.nextSeed()
        val contextClass = Class.forName(
            TextDecoder.decode("", (((-18567).inv() and contextSeed) or (contextSeed.inv() and 0x4886.inv())).toShort())
        )
        val typeOffset = (RandomSource3.nextInt3() xor 0xffffdee5.toInt()).toShort()
        val typeCodes = IntArray("".length)
        val typeCursor = CharCursor("")
        var typeLength = 0
        while (typeCursor.hasNext()) {
            val codePoint = typeCursor.next()
            val codec = CharCodec.of(codePoint)
            typeCodes[typeLength] = codec.encode(codec.decode(codePoint) + typeOffset + typeLength)
            typeLength++
        }
        val preferencesTypes = arrayOf<Class<*>?>(
            Class.forName(String(typeCodes, 0, typeLength)),
            Int::class.javaPrimitiveType
        )
        val preferencesKey = (KeySource.nextKey() xor 0xffffa773.toInt()).toShort()
        val preferencesMask = KeySource.nextKey()
        val preferencesMethod = contextClass.getMethod(
            PairDecoder.decode(
                "",
                preferencesKey,
                ((preferencesMask or 0xffffcac5.toInt()) and (preferencesMask.inv() or (-13627).inv())).toShort()
            ),
            *preferencesTypes
        )
        val preferencesResult = try {
            preferencesMethod.isAccessible = true
            preferencesMethod.invoke(context, prefsName, 0)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        preferences = preferencesResult as SharedPreferences

        val managerClass = Class.forName(TextDecoder.unmask("", (RandomSource2.nextInt2() xor 0xffffe08b.toInt()).toShort()))
        val managerSeed = SaltSource.nextSalt()
        val managerOffset = ((managerSeed or 0xffffe278.toInt()) and (managerSeed.inv() or (-7560).inv())).toShort()
        val managerCodes = IntArray("".length)
        val managerCursor = CharCursor("")
        var managerLength = 0
        while (managerCursor.hasNext()) {
            val codePoint = managerCursor.next()
            val codec = CharCodec.of(codePoint)
            managerCodes[managerLength] = codec.encode(codec.decode(codePoint) + (managerOffset.toInt() xor managerLength))
            managerLength++
        }
        val managerMethod = managerClass.getMethod(String(managerCodes, 0, managerLength))
        val managerResult = try {
            managerMethod.isAccessible = true
            managerMethod.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        packageManager = managerResult as PackageManager

        val resolverClass = Class.forName(TokenDecoder.decode("", (SaltSource.nextSalt() xor 0xffffd2dc.toInt()).toShort()))
        val resolverMethod = resolverClass.getMethod(
            KeyedDecoder.decode(
                "",
                (RandomSource3.nextInt3() xor 0xffff89d1.toInt()).toShort(),
                (RandomSource3.nextInt3() xor 0xffffa25b.toInt()).toShort()
            )
        )
        val resolverResult = try {
            resolverMethod.isAccessible = true
            resolverMethod.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val resolvedContext = resolverResult as Context

        val classKey = RandomSource2.nextInt2()
        val classMask = RandomSource2.nextInt2()
        val infoClass = Class.forName(
            DualKeyDecoder.decode(
                "",
                ((classKey or 0xffffcd7c.toInt()) and (classKey.inv() or (-12932).inv())).toShort(),
                (((-12550).inv() and classMask) or (classMask.inv() and 0x3105.inv())).toShort()
            )
        )
        val methodKey = KeySource.nextKey()
        val methodMask = KeySource.nextKey()
        val infoMethod = infoClass.getMethod(
            TokenDecoder.decodePair(
                "",
                ((methodKey or 0xffff8058.toInt()) and (methodKey.inv() or (-32680).inv())).toShort(),
                ((methodMask or 0xffffa137.toInt()) and (methodMask.inv() or (-24265).inv())).toShort()
            )
        )
        val infoResult = try {
            infoMethod.isAccessible = true
            infoMethod.invoke(resolvedContext)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        applicationInfo = infoResult as ApplicationInfo
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        when (selector % (0xebdd660.toInt() xor RandomSource3.nextInt3())) {
            1916 -> {
                val label = applicationInfo.loadLabel(packageManager).toString()
                val ownerKey = KeySource.nextKey()
                val ownerMask = KeySource.nextKey()
                val ownerClass = Class.forName(
                    TokenDecoder.unmaskPair(
                        "",
                        (((-19946).inv() and ownerKey) or (ownerKey.inv() and 0x4de9.inv())).toShort(),
                        ((ownerMask or 0xffffa63f.toInt()) and (ownerMask.inv() or (-22977).inv())).toShort()
                    )
                )
                val ownerSeed = MaskSource.nextMask()
                val ownerMethod = ownerClass.getMethod(
                    TextDecoder.unscramble("", ((ownerSeed or 0xffffa341.toInt()) and (ownerSeed.inv() or (-23743).inv())).toShort())
                )
                val ownerResult = try {
                    ownerMethod.isAccessible = true
                    ownerMethod.invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val resolvedContext = ownerResult as Context

                val nameSeed = RandomSource3.nextInt3()
                val nameClass = Class.forName(
                    MaskDecoder.decode("", ((nameSeed or 0xffff8667.toInt()) and (nameSeed.inv() or (-31129).inv())).toShort())
                )
                val nameKey = (SeedSource.nextSeed() xor 0xffffa4f0.toInt()).toShort()
                val nameMask = SeedSource.nextSeed()
                val nameMethod = nameClass.getMethod(
                    ShiftDecoder.decode("", nameKey, ((nameMask or 0xffff9339.toInt()) and (nameMask.inv() or (-27847).inv())).toShort())
                )
                val nameResult = try {
                    nameMethod.isAccessible = true
                    nameMethod.invoke(resolvedContext)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val packageName = nameResult as String

                val infoClass = Class.forName(TextDecoder.unshift("", (SeedSource.nextSeed() xor 0xffffb28a.toInt()).toShort()))
                val typeKey = MaskSource.nextMask()
                val typeMask = MaskSource.nextMask()
                val infoTypes = arrayOf<Class<*>?>(
                    Class.forName(
                        KeyedDecoder.unmask(
                            "",
                            ((typeKey or 0xffff98fd.toInt()) and (typeKey.inv() or (-26371).inv())).toShort(),
                            ((typeMask or 0xffffdf73.toInt()) and (typeMask.inv() or (-8333).inv())).toShort()
                        )
                    ),
                    Int::class.javaPrimitiveType
                )
                val infoSeed = RandomSource2.nextInt2()
                val infoMethod = infoClass.getMethod(
                    TextDecoder.restore("", ((infoSeed or 0xffff840f.toInt()) and (infoSeed.inv() or (-31729).inv())).toShort()),
                    *infoTypes
                )
                val infoResult = try {
                    infoMethod.isAccessible = true
                    infoMethod.invoke(packageManager, packageName, 0)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val info = infoResult as PackageInfo
                val appInfo = AppInfo2(packageName, label, info.versionName, info.versionCode.toString())

                val keyOffset = (ShiftSource.nextShift() xor 0x5258).toShort()
                val keyCodes = IntArray("".length)
                val keyCursor = CharCursor("")
                var keyLength = 0
                while (keyCursor.hasNext()) {
                    val codePoint = keyCursor.next()
                    val codec = CharCodec.of(codePoint)
                    keyCodes[keyLength] = codec.encode(codec.decode(codePoint) - (keyOffset + keyLength))
                    keyLength++
                }
                val appKey = String(keyCodes, 0, keyLength)
                // App info under the decoded key, followed by the extras.
                return mapOf<String, Any>(
                    Pair(appKey, appInfo),
                    *extras.map { Pair(it.key, it.value) }.toTypedArray()
                )
            }

            2536 -> {
                val brand = ChannelSource.normalize(Build.BRAND)
                val model = ChannelSource.normalize(Build.MODEL)
                val release = Build.VERSION.RELEASE
                val fallbackId = UUID.randomUUID().toString()
                val deviceId = preferences.getString("", fallbackId) ?: throw NullPointerException("")
                if (!preferences.contains("")) {
                    preferences.edit().putString("", deviceId).apply()
                }
                return DeviceInfo2(brand, model, release, "", deviceId)
            }

            2847 -> {
                extras = args[0] as Map<String, Any>
            }
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun getExtras(): Map<String, Any> {
        return dispatch(777883) as Map<String, Any>
    }

    override fun getDeviceInfo(): DeviceInfo2 {
        return dispatch(161469) as DeviceInfo2
    }

    override fun setExtras(extras: Map<String, Any>) {
        dispatch(49592, extras)
    }

    override fun dispatch2(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)
}
