/*
 * Builds the license session by reading SdkSettings from SettingsProvider through a class and
 * method looked up at runtime, whose names StringDecoder and TextUtils2 produce from keys drawn
 * from MersenneTwister and SlotTable; the server URL, API key and profile ID are then copied into
 * a LicenseServerConfig for BioSdkLicense. The parameters are ignored, so the session depends only
 * on the scope.
 */
package app.fentavik.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.config5.SdkSettings
import app.config5.SettingsProvider
import app.loader.MersenneTwister
import app.loader.SlotTable
import app.loader.StringDecoder
import app.loader.TextUtils2
import java.lang.reflect.InvocationTargetException
import license.BioSdkLicense
import license.Lkms as LicenseServerConfig
import license.LicenseSession
import org.koin.android.ext.koin.androidContext

/**
 * Creates a [LicenseSession] for license validation and session management.
 *
 * Reads the license server settings from [SettingsProvider] before passing them to the session.
 */
internal val SessionFactory: Function2<Scope, ParametersHolder, LicenseSession> = { scope, _ ->
    val settingsProvider = scope.get<SettingsProvider>()
    val classKey = MersenneTwister.nextInt()
    val classSalt = MersenneTwister.nextInt()
    // The settings are read through a method resolved at runtime by its encoded name
    val settingsClass = Class.forName(
        StringDecoder.decode(
            "\u0016+t+",
            ((-3691).inv() and classKey or (classKey.inv() and 0xe6a.inv())).toShort(),
            ((-18880).inv() and classSalt or (classSalt.inv() and 0x49bf.inv())).toShort(),
        )
    )
    val methodKey = SlotTable.nextInt()
    val settingsMethod = settingsClass.getMethod(
        TextUtils2.decode(
            "i&",
            ((methodKey or 0xffff9652.toInt()) and (methodKey.inv() or (-27054).inv())).toShort(),
        )
    )
    val settings = try {
        // Accessibility is forced before the call; the result is cast to SdkSettings below, so any
        // other return type fails with ClassCastException.
        settingsMethod.isAccessible = true
        settingsMethod.invoke(settingsProvider)
    } catch (e: InvocationTargetException) {
        // Rethrows the exception the settings method itself threw instead of the reflection
        // wrapper; a wrapper without a cause ends in NullPointerException.
        throw e.cause!!
    }
    val sdkSettings = settings as SdkSettings

    BioSdkLicense(
        context = scope.androidContext(),
        lkmsConfig = LicenseServerConfig(
            serverUrl = sdkSettings.lkmsSettings.serverUrl,
            apiKey = sdkSettings.lkmsSettings.apiKey,
            profileId = sdkSettings.lkmsSettings.profileId,
        ),
    )
}
