/*
 * Builds the endpoint settings once, at construction: the init block assigns every property, so
 * nothing changes afterwards. Several values come from reflective calls on classes and methods
 * whose names are decoded at run time. Two of these calls take the context plus a string resource
 * id. A chain first gets a second Context from the given one and then reads the client secret from
 * it. Versions come from the reader and from a parsed resource string, and the rest is copied from
 * the configuration's app info. Any failed lookup, invocation, cast or parse throws out of the
 * constructor.
 */
package sdk.internal

import android.content.Context
import app.R
import app.capture3.MobileIDConfiguration as SdkConfiguration
import app.config5.EndpointSettings
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeyTable
import app.loader.KeyedDecoder
import app.loader.NoiseSource
import app.loader.PairDecoder
import app.loader.RandomSource
import app.loader.SeedSource
import app.loader.ShiftSource
import app.loader.SlotTable
import app.loader.SplitKeyDecoder
import app.loader.StringDecoder
import app.loader.TextDecoder
import app.version.Version
import java.lang.reflect.InvocationTargetException
import java.net.URI

class SdkSettings(context: Context, versionReader: AppVersionReader, sdkConfiguration: SdkConfiguration) : EndpointSettings {
    override val clientSecret: String
    override val supportEmail: String
    override val baseUri: URI
    override val authUrl: String
    override val authConfig: Version
    override val supportPhone: String
    override val remoteConfig: Version
    override val userInfoUrl: String
    override val tokenUrl: String
    override val redirectUri: String
    override val logoutUrl: String
    override val replaceUrl: String
    override val renewalUrl: String
    override val isOfflineEnabled: Boolean

    init {
        // Classes and methods used to read the values below are looked up by encoded names
        val appNameId = R.string.app_name
        val appNameOwner = Class.forName(StringDecoder.decode("", (RandomSource.seed() xor 0xffffcf1b.toInt()).toShort()))
        val appNameGetter = appNameOwner.getMethod(
            TextDecoder.decode("", (SeedSource.seed() xor 0xffffee38.toInt()).toShort()),
            Int::class.javaPrimitiveType,
        )
        val appNameValue = try {
            appNameGetter.isAccessible = true
            appNameGetter.invoke(context, appNameId)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper, so the caller sees the exception that the invoked
            // method itself threw.
            throw e.cause!!
        }
        // The reflective result is cast straight to String, so a non-String return fails here with
        // ClassCastException and a null return with NullPointerException.
        authUrl = appNameValue as String

        val contextOwner = Class.forName(
            KeyedDecoder.decode(
                "",
                (SeedSource.seed() xor 0xffffb4d1.toInt()).toShort(),
                (SeedSource.seed() xor 0xfffffdf5.toInt()).toShort(),
            )
        )
        val contextGetter = contextOwner.getMethod(StringDecoder.decrypt("", (KeyTable.seed() xor 0xffff9cf6.toInt()).toShort()))
        val contextValue = try {
            contextGetter.isAccessible = true
            contextGetter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // This Context, not the one passed in, is the receiver of the client secret lookup, so it
        // must be obtained first.
        val derivedContext = contextValue as Context

        val clientIdOwner = Class.forName(
            PairDecoder.decode(
                "",
                (SlotTable.seed() xor 0x60cb).toShort(),
                (SlotTable.seed() xor 0x4d8b).toShort(),
            )
        )
        val clientIdGetter = clientIdOwner.getMethod(StringDecoder.descramble("", (NoiseSource.seed() xor 0x7700).toShort()))
        val clientIdValue = try {
            clientIdGetter.isAccessible = true
            clientIdGetter.invoke(derivedContext)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // clientSecret is the string returned by invoking the decoded no-argument method on
        // derivedContext.
        clientSecret = clientIdValue as String

        // remoteConfig is whatever Version the reader's readField returns for the passed context.
        remoteConfig = versionReader.readField(context)

        val sdkVersionId = R.string.mid_sdk_version
        // The class name is stored as shifted character codes
        val nameShift = (ShiftSource.seed() xor 0xffffa0be.toInt()).toShort()
        // Sized to the encoded text's length, because each encoded character yields exactly one
        // code.
        val nameCodes = IntArray("".length)
        val encodedName = CharCursor("")
        var nameLength = 0
        while (encodedName.hasNext()) {
            val encodedChar = encodedName.next()
            val codec = CharCodec.forChar(encodedChar)
            val code = codec.toCode(encodedChar)
            // The subtracted shift grows with the position. With a shift of 3, an input at index 2
            // whose codec code is 70 becomes fromCode(65), since 70 - (3 + 2) = 65.
            nameCodes[nameLength] = codec.fromCode(code - (nameShift + nameLength))
            nameLength++
        }
        // Only the first nameLength entries hold decoded codes, and String reads them as code
        // points.
        val sdkVersionOwner = Class.forName(String(nameCodes, 0, nameLength))
        val sdkVersionGetter = sdkVersionOwner.getMethod(
            SplitKeyDecoder.decode(
                "",
                (ShiftSource.seed() xor 0xffffa84e.toInt()).toShort(),
                (ShiftSource.seed() xor 0xffffdcd9.toInt()).toShort(),
            ),
            Int::class.javaPrimitiveType,
        )
        val sdkVersionValue = try {
            sdkVersionGetter.isAccessible = true
            sdkVersionGetter.invoke(context, sdkVersionId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Version.parse receives the string that the reflective getter returned for the context
        // and R.string.mid_sdk_version.
        authConfig = Version.parse(sdkVersionValue as String)

        // The remaining values are plain reads from the configuration. Phone and email come from
        // appInfo.contact, and each URL field is the string form of one appInfo.url entry.
        val appInfo = sdkConfiguration.appInfo
        val region = appInfo.contact
        val environment = appInfo.url
        supportPhone = region.phone
        // URI.create throws IllegalArgumentException if the decoded text is not a valid URI.
        baseUri = URI.create(StringDecoder.unmask("", (KeyTable.seed() xor 0xfffff945.toInt()).toShort()))
        supportEmail = region.email
        tokenUrl = environment.licenseURL.toString()
        redirectUri = environment.privacyURL.toString()
        userInfoUrl = environment.thirdPartyURL.toString()
        replaceUrl = environment.termsOfUseURL.toString()
        logoutUrl = environment.revocationInfoURL.toString()
        renewalUrl = environment.humanityURL.toString()
        // isOfflineEnabled copies appInfo.accessibilityEnhancementsEnabled as it stands.
        isOfflineEnabled = appInfo.accessibilityEnhancementsEnabled
    }
}
