/*
 * Adapts the app-supplied MobileIDConfiguration into SDK settings and reads the host app's version
 * through reflection. VersionProvider serves SettingsProvider by returning its SettingsAdapter for
 * settings, its SdkSettingsHolder for endpoints and a fixed online state. It serves
 * AppVersionReader by delegating readField to readVersion. readVersion resolves a class, obtains a
 * PackageManager and a package name from the context, and calls a package-info method whose
 * signature depends on the API level. It then parses the result into an AppVersion, returning
 * AppVersion(0, 0, 0, 0) whenever a step throws.
 */
package sdk.internal

import sdk.internal.SdkSettings as SdkSettingsHolder
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import sdk.SdkFeature
import app.capture3.MobileIDConfiguration
import app.config5.EndpointSettings
import app.config5.LkmsSettings
import app.config5.SdkSettings
import app.config5.SettingsProvider
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeySource
import app.loader.KeyedDecoder
import app.loader.LabelDecoder
import app.loader.MaskDecoder
import app.loader.MaskSource
import app.loader.NameDecoder
import app.loader.SaltSource
import app.loader.SeedSource
import app.loader.SlotTable
import app.loader.SymbolDecoder
import app.loader.TextDecoder
import app.url.baseUrl
import app.version.AppVersion
import java.lang.reflect.InvocationTargetException
import java.net.URL

internal class VersionProvider(
    context: Context,
    configuration: MobileIDConfiguration
) : SettingsProvider, AppVersionReader {

    /**
     * The holder receives this provider while construction is still running, before adapter below
     * is assigned, so the holder's constructor must not read settings; keep the field order in
     * mind when moving either field.
     */
    @JvmField
    val holder: SdkSettingsHolder = SdkSettingsHolder(context, this, configuration)
    @JvmField
    val adapter = SettingsAdapter(configuration)

    /**
     * The SDK settings, read from the configuration the app hands the SDK: the enrollment
     * service's values, the auth server, the capture SDK's licence server and the certificate pins.
     */
    class SettingsAdapter(configuration: MobileIDConfiguration) : SdkSettings {
        // URL throws MalformedURLException if the enrollment baseUrl is not a valid URL, and that
        // exception aborts construction of the adapter and therefore of the whole provider.
        override val signature = baseUrl(URL(configuration.enrollment.baseUrl))
        override val serverUrl = configuration.enrollment.baseUrl
        // The issuer is the auth server URL turned into its string form.
        override val issuer = configuration.authServer.url.toString()
        // The configuration holds no debug switch (messageLevelEncryption is another setting).
        override val isDebugEnabled = false
        override val apiKey = configuration.enrollment.apiKey
        // The configuration holds no locale.
        override val locale = ""
        // The capture SDK licence's server URL, apiKey and profileId are passed in that order.
        override val lkmsSettings = LkmsSettings(
            configuration.captureSdkConfiguration.license.serverUrl,
            configuration.captureSdkConfiguration.license.apiKey,
            configuration.captureSdkConfiguration.license.profileId
        )
        // Each certificate pin becomes one SdkFeature holding its domain and public key hash;
        // toSet drops pins that compare equal as SdkFeature.
        override val enabledFeatures = configuration.certificatePins.map { pin ->
            SdkFeature(pin.domain, pin.publicKeyHash)
        }.toSet()
        // tenant reuses the licence apiKey, the same value passed as the second LkmsSettings
        // argument.
        override val tenant = configuration.captureSdkConfiguration.license.apiKey
        override val clientId = configuration.enrollment.registrationId
        override val audience = configuration.enrollment.audienceID
        // The configuration holds no region, app name, package name, profile id or retry count.
        override val region = ""
        override val appName = ""
        override val packageName = ""
        override val profileId = ""
        override val retryCount = 0
        // This is the configured client version, not the installed version that readVersion
        // returns.
        override val versionName = configuration.enrollment.clientVersion
    }

    /**
     * The adapter is built once at construction, so every read returns the same instance.
     */
    override val settings: SdkSettings get() = adapter

    /**
     * The provider always reports itself as online.
     */
    override val isOffline: Boolean get() = false

    override val endpoints: EndpointSettings get() = holder

    /**
     * The version is read fresh on each call; nothing is cached.
     */
    override fun readField(context: Context): AppVersion = readVersion(context)

    internal fun readVersion(context: Context): AppVersion {
        // Classes and members are looked up reflectively by encoded names; any failed lookup yields an empty version.
        val classNameKey = (SlotTable.resolveClassHash() xor -14084).toShort()
        // The array is sized to the source length, and the loop writes one code per source
        // character, so classNameLength never runs past the array.
        val classNameCodes = IntArray("".length)
        val classNameCursor = CharCursor("")
        var classNameLength = 0
        while (classNameCursor.hasNext()) {
            val code = classNameCursor.next()
            val codec = CharCodec.forIndex(code)
            classNameCodes[classNameLength] = codec.transform(classNameKey + classNameLength + codec.offsetOf(code))
            classNameLength++
        }
        val className = String(classNameCodes, 0, classNameLength)

        val pmClass = try {
            Class.forName(className)
        } catch (e: Exception) {
            return AppVersion(0, 0, 0, 0)
        }
        val managerGetterName = LabelDecoder.decodeLabel(
            "",
            (SeedSource.seed() xor -29588).toShort(),
            (SeedSource.seed() xor 0xffff971e.toInt()).toShort()
        )
        val pm = try {
            val managerGetter = pmClass.getMethod(managerGetterName)
            // The inner catch unwraps InvocationTargetException so that the failure thrown by the
            // target reaches the outer catch. A null cause turns into a NullPointerException,
            // which is also caught. A cause that is an Error rather than an Exception escapes
            // readVersion.
            val result = try {
                // Accessibility is set before invoke, so a non-public target does not fail with
                // IllegalAccessException.
                managerGetter.isAccessible = true
                managerGetter.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // If the call returns something other than a PackageManager, the cast throws
            // ClassCastException, which the outer catch turns into the zero version.
            result as PackageManager
        } catch (e: Exception) {
            return AppVersion(0, 0, 0, 0)
        }

        val pkgClassName = TextDecoder.decodeText("", (SeedSource.seed() xor -29498).toShort())
        val pkgClass = try {
            Class.forName(pkgClassName)
        } catch (e: Exception) {
            return AppVersion(0, 0, 0, 0)
        }
        val pkgGetterName = NameDecoder.decodeName("", (SaltSource.salt() xor 0xffffd70e.toInt()).toShort())
        val pkg = try {
            val pkgGetter = pkgClass.getMethod(pkgGetterName)
            val result = try {
                pkgGetter.isAccessible = true
                pkgGetter.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The result must be a String because it is later passed as the package argument.
            result as String
        } catch (e: Exception) {
            return AppVersion(0, 0, 0, 0)
        }

        val pkgInfo: PackageInfo
        // From API 33 (TIRAMISU) the package-info call takes a PackageInfoFlags object. Older
        // levels take a plain int, which is handled in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val flags = try {
                PackageManager.PackageInfoFlags.of(0)
            } catch (e: Exception) {
                return AppVersion(0, 0, 0, 0)
            }
            val infoOwnerName = SymbolDecoder.decodeSymbol("", (SeedSource.seed() xor -28297).toShort())
            val infoOwnerClass = try {
                Class.forName(infoOwnerName)
            } catch (e: Exception) {
                return AppVersion(0, 0, 0, 0)
            }
            // Both parameter types are resolved by name. They must match the argument order used
            // in invoke below, which passes pkg first and flags second.
            val parameterTypes = arrayOfNulls<Class<*>>(2)
            val firstTypeName = KeyedDecoder.decodeKeyed(
                "",
                (SaltSource.salt() xor -12687).toShort(),
                (SaltSource.salt() xor 0xffff91ff.toInt()).toShort()
            )
            try {
                parameterTypes[0] = Class.forName(firstTypeName)
            } catch (e: Exception) {
                return AppVersion(0, 0, 0, 0)
            }
            val secondTypeName = NameDecoder.decodeNamePair(
                "",
                (KeySource.key() xor -16517).toShort(),
                (KeySource.key() xor 0xffffd7e7.toInt()).toShort()
            )
            try {
                parameterTypes[1] = Class.forName(secondTypeName)
            } catch (e: Exception) {
                return AppVersion(0, 0, 0, 0)
            }
            val infoKey = (SeedSource.seed() xor -5093).toShort()
            val infoOffset = (SeedSource.seed() xor 0xffffe702.toInt()).toShort()
            val infoCodes = IntArray("".length)
            val infoCursor = CharCursor("")
            var infoLength = 0
            while (infoCursor.hasNext()) {
                val code = infoCursor.next()
                val codec = CharCodec.forIndex(code)
                // Unlike the class-name loop, this loop subtracts the key plus the position, and
                // also the offset. For example, at position 0 it subtracts infoKey and infoOffset
                // from the codec offset.
                infoCodes[infoLength] = codec.transform(codec.offsetOf(code) - (infoKey + infoLength) - infoOffset)
                infoLength++
            }
            val infoGetterName = String(infoCodes, 0, infoLength)
            pkgInfo = try {
                val getPackageInfo = infoOwnerClass.getMethod(infoGetterName, *parameterTypes)
                val result = try {
                    getPackageInfo.isAccessible = true
                    getPackageInfo.invoke(pm, pkg, flags)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                result as PackageInfo
            } catch (e: Exception) {
                return AppVersion(0, 0, 0, 0)
            }
        } else {
            val infoOwnerName = SymbolDecoder.decodeSymbolPair(
                "",
                (MaskSource.mask() xor 3765).toShort(),
                (MaskSource.mask() xor 25021).toShort()
            )
            val infoOwnerClass = try {
                Class.forName(infoOwnerName)
            } catch (e: Exception) {
                return AppVersion(0, 0, 0, 0)
            }
            val firstTypeName = TextDecoder.decodeTextAlternate("", (MaskSource.mask() xor 15386).toShort())
            val firstType = try {
                Class.forName(firstTypeName)
            } catch (e: Exception) {
                return AppVersion(0, 0, 0, 0)
            }
            val infoGetterName = MaskDecoder.decodeMasked("", (KeySource.key() xor -8027).toShort())
            pkgInfo = try {
                // The second parameter is the primitive int type. The boxed 0 passed to invoke is
                // unboxed to match it.
                val getPackageInfo = infoOwnerClass.getMethod(infoGetterName, firstType, Int::class.java)
                val result = try {
                    getPackageInfo.isAccessible = true
                    getPackageInfo.invoke(pm, pkg, 0)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                result as PackageInfo
            } catch (e: Exception) {
                return AppVersion(0, 0, 0, 0)
            }
        }

        return try {
            // longVersionCode.toInt() keeps only the low 32 bits, so any value in the upper half
            // is dropped. Any exception from parse, including one caused by the version name,
            // yields the zero version.
            AppVersion.parse(pkgInfo.versionName, pkgInfo.longVersionCode.toInt())
        } catch (e: Exception) {
            AppVersion(0, 0, 0, 0)
        }
    }
}
