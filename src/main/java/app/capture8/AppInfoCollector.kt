/*
 * Gathers app and device details for reporting from an Android Context. The constructor resolves a
 * SharedPreferences, a PackageManager and an ApplicationInfo by reflection, with each class and
 * method name decoded at runtime, and keeps them in fields. The info getter reuses packageManager
 * and appInfo to build, on each access, a map of app identity, license and per-plugin info derived
 * from an asset listing. deviceInfo uses prefs to keep one generated identifier stable across
 * calls and pairs it with the device model.
 */
package app.capture8

import app.capture8.DeviceInfo as DeviceInfo2

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Resources
import android.os.Build
import com.dramevik.mscprovider.LicenseInfo
import com.dramevik.mscprovider.deviceName
import app.loader.ArchiveUtil
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.FileFormat
import app.loader.KeyTable
import app.loader.MersenneTwister
import app.loader.NativeUtils
import app.loader.NetUtils
import app.loader.ProtocolUtil
import app.loader.RandomSource
import app.loader.RandomSource2
import app.loader.RandomSource3
import app.loader.SeedSource
import app.loader.SlotTable
import app.loader.StringDecoder
import app.loader.TextUtils2
import app.loader.TimeSeedGenerator
import plugin.PluginLabels
import app.sdk.LicenseHolder
import com.dramevik.fentavik.analytics.Info
import com.dramevik.fentavik.analytics.FentaVikInfo
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.UUID

/**
 * All three fields are set in init; any lookup, invocation or cast failure there aborts
 * construction.
 */
class AppInfoCollector(
    @JvmField val context: Context
) {

    @JvmField
    val prefs: SharedPreferences

    @JvmField
    val packageManager: PackageManager

    @JvmField
    val appInfo: ApplicationInfo

    init {
        val name = StringDecoder.decodeSimple("", (TimeSeedGenerator.nextInt() xor -2537).toShort())
        val prefsOwner = Class.forName(
            NativeUtils.decodeShifted(
                "",
                (RandomSource2.nextInt() xor -26104).toShort(),
                (RandomSource2.nextInt() xor -27437).toShort()
            )
        )
        val nameType = Class.forName(StringDecoder.decodeSummed("", (TimeSeedGenerator.nextInt() xor -24555).toShort()))
        val getPrefs = prefsOwner.getMethod(
            StringDecoder.decodeSubtracted("", (SlotTable.nextInt() xor -8703).toShort()),
            nameType, Int::class.javaPrimitiveType
        )
        // The decoded name and mode 0 are passed as the two arguments of the resolved method; the
        // result must be a SharedPreferences or the cast throws.
        prefs = invokeUnwrapped(getPrefs, context, name, 0) as SharedPreferences

        val managerOwner = Class.forName(
            ArchiveUtil.decodeString(
                "",
                (RandomSource3.nextInt() xor -27843).toShort(),
                (RandomSource3.nextInt() xor -10670).toShort()
            )
        )
        val getManager = managerOwner.getMethod(
            StringDecoder.decodeShifted("", (RandomSource2.nextInt() xor -28247).toShort())
        )
        packageManager = invokeUnwrapped(getManager, context) as PackageManager

        val contextOwner = Class.forName(StringDecoder.decodeIndexed("", (MersenneTwister.nextInt() xor -31565).toShort()))
        val base = (KeyTable.nextInt() xor -10274).toShort()
        val step = (KeyTable.nextInt() xor -4723).toShort()
        // The method name is rebuilt character by character from its encoded form.
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            val decoded = codec.decode(ch)
            val keys = StringDecoder.keys
            // Keys cycle with the position: with four keys, index 5 uses keys[1].
            val key = keys[index % keys.size].toInt()
            // Each character gets its own mask, for example base 10, step 2, index 1 and key 7
            // give (10+10+2) xor 7 = 17, which is added to the decoded character value.
            val mask = (base + base + index * step) xor key
            codes[index] = codec.encode(mask + decoded)
            index++
        }
        // Only the first index entries are read as code points, so the name is exactly as long as
        // the characters consumed.
        val getContext = contextOwner.getMethod(String(codes, 0, index))
        // The context returned here, not context itself, is the receiver for the ApplicationInfo
        // lookup below.
        val baseContext1 = invokeUnwrapped(getContext, context) as Context

        val infoOwner = Class.forName(StringDecoder.decodeWithIndex("", (TimeSeedGenerator.nextInt() xor -522).toShort()))
        val shift = (SeedSource.nextInt() xor 0x5f16).toShort()
        val infoCodes = IntArray("".length)
        val infoCursor = CharCursor("")
        var infoIndex = 0
        while (infoCursor.hasNext()) {
            val ch = infoCursor.next()
            val codec = CharCodec.forChar(ch)
            // Each position adds index xor shift to the decoded value, for example index 2 with
            // shift 5 adds 7.
            infoCodes[infoIndex] = codec.encode((infoIndex xor shift.toInt()) + codec.decode(ch))
            infoIndex++
        }
        val getInfo = infoOwner.getMethod(String(infoCodes, 0, infoIndex))
        appInfo = invokeUnwrapped(getInfo, baseContext1) as ApplicationInfo
    }

    /**
     * Recomputed on every read: nothing is cached, so each access repeats all reflective lookups
     * and the package query.
     */
    val info: Map<String, Any>
        get() {
            val resourcesOwner = Class.forName(
                TextUtils2.decodeWithKey("", (RandomSource.nextInt() xor 0x7241).toShort())
            )
            val getResources = resourcesOwner.getMethod(
                NativeUtils.decodeWithKey(
                    "",
                    (SeedSource.nextInt() xor 0x7783).toShort(),
                    (SeedSource.nextInt() xor 0x1da6).toShort()
                )
            )
            val resources = invokeUnwrapped(getResources, context) as Resources

            val assets: AssetManager = resources.assets

            // A null listing becomes an empty list, so the plugin info then holds an empty map.
            val list = assets.list(
                FileFormat.decodeChars(
                    "",
                    (TimeSeedGenerator.nextInt() xor -25391).toShort(),
                    (TimeSeedGenerator.nextInt() xor -2677).toShort()
                )
            )?.asList()
                ?: emptyList()

            // The label comes from appInfo resolved in init, with packageManager supplying it.
            val loadLabel1 = appInfo.loadLabel(packageManager).toString()

            val contextOwner = Class.forName(
                TextUtils2.decodeShifted(
                    "",
                    (RandomSource3.nextInt() xor -3206).toShort(),
                    (RandomSource3.nextInt() xor -29786).toShort()
                )
            )
            val getContext = contextOwner.getMethod(
                TextUtils2.decodeText(
                    "",
                    (SlotTable.nextInt() xor -22797).toShort(),
                    (SlotTable.nextInt() xor -10394).toShort()
                )
            )
            val baseContext = invokeUnwrapped(getContext, context) as Context

            val nameOwner = Class.forName(StringDecoder.decodeDoubled("", (RandomSource.nextInt() xor 0x68cb).toShort()))
            val getName = nameOwner.getMethod(
                ProtocolUtil.decodeString("", (RandomSource2.nextInt() xor -13579).toShort())
            )
            // The package name queried below is read from the resolved context rather than from
            // appInfo.
            val packageName = invokeUnwrapped(getName, baseContext) as String

            val managerClass = Class.forName(
                NetUtils.decodeText(
                    "",
                    (MersenneTwister.nextInt() xor -10022).toShort(),
                    (MersenneTwister.nextInt() xor -21625).toShort()
                )
            )
            val nameType = Class.forName(StringDecoder.decodeSimple("", (RandomSource2.nextInt() xor -28292).toShort()))
            val getPackageInfo = managerClass.getMethod(
                NativeUtils.decodeShifted(
                    "",
                    (KeyTable.nextInt() xor -8418).toShort(),
                    (KeyTable.nextInt() xor -28523).toShort()
                ),
                nameType, Int::class.javaPrimitiveType
            )
            // Flags value 0 is passed as the Int argument; any exception thrown by the call
            // surfaces unwrapped through invokeUnwrapped.
            val packageInfo = invokeUnwrapped(getPackageInfo, packageManager, packageName, 0) as PackageInfo

            // versionName may be null and is passed on as is; versionCode is stored as its decimal
            // string, so 42 becomes "42".
            val versionName = packageInfo.versionName
            val appInformation = AppInformation(
                packageName, loadLabel1, versionName, packageInfo.versionCode.toString()
            )
            val appKey = StringDecoder.decodeSummed("", (RandomSource3.nextInt() xor -27483).toShort())

            val license = LicenseInfo(LicenseHolder.license)
            val licenseKey = StringDecoder.decodeSubtracted("", (SeedSource.nextInt() xor 0x7987).toShort())

            // Each asset entry name becomes a plugin label through PluginLabels.labelFor.
            val plugins = list.map(PluginLabels::labelFor)

            // Each label is paired with an Info holding a decoded string; when two entries map to
            // the same label, toMap keeps the later pair.
            val pluginInfos = plugins.map {
                Pair(
                    it,
                    Info(
                        ArchiveUtil.decodeString(
                            "",
                            (RandomSource.nextInt() xor 0x7ecd).toShort(),
                            (RandomSource.nextInt() xor 9594).toShort()
                        )
                    )
                )
            }
            val sdkInfo = FentaVikInfo(
                ArchiveUtil.decodeString(
                    "",
                    (RandomSource.nextInt() xor 0x7ecd).toShort(),
                    (RandomSource.nextInt() xor 9594).toShort()
                ),
                pluginInfos.toMap()
            )
            val sdkKey = StringDecoder.decodeShifted("", (SlotTable.nextInt() xor -6375).toShort())

            // mapOf keeps the last value if two decoded keys are equal, so the map then holds
            // fewer than three entries.
            return mapOf(appKey to appInformation, licenseKey to license, sdkKey to sdkInfo)
        }

    fun deviceInfo(): DeviceInfo2 {
        // A fresh random UUID is only the fallback; a stored value always wins, so the identifier
        // stays the same once saved.
        val let = prefs.getString("", UUID.randomUUID().toString())
            ?: throw NullPointerException("")

        // The fallback is written only when the key is absent, so later calls read it back instead
        // of generating a new one.
        if (!prefs.contains("")) {
            (prefs.edit().putString(
                "", let)).apply()
        }

        val model1 = deviceName(Build.MODEL)

        val release = Build.VERSION.RELEASE

        // The result pairs the persisted identifier with the model name produced by deviceName.
        return DeviceInfo2(let, model1)
    }
}

/** Invokes [method] and rethrows the exception thrown inside it instead of the reflection wrapper. */
private fun invokeUnwrapped(method: Method, receiver: Any?, vararg args: Any?): Any? {
    try {
        // Making the method accessible lets non-public methods be invoked; other reflection errors
        // such as IllegalAccessException propagate unchanged.
        method.isAccessible = true
        return method.invoke(receiver, *args)
    } catch (e: InvocationTargetException) {
        // Throwing the cause lets callers catch the exception the target method itself raised.
        throw e.cause!!
    }
}
