/*
 * Koin factory that builds a ConfigurationDevice as an AamvaEncoder. It gets the client id and
 * enabled features from SdkSettings, which it reaches by reflectively invoking an accessor on the
 * registered SettingsProvider.
 */
package pelvator

import app.config5.SdkSettings
import app.config5.SettingsProvider
import app.loader.RandomSource2
import app.loader.StringDecoder
import app.loader.TextUtils2
import app.loader.TimeSeedGenerator
import app.wallet2.Config
import http.ConverterFactory
import http.JsonParser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.lang.reflect.InvocationTargetException

internal class ConfigurationDeviceFactory(
    private val settings : Config
) : Function2<Scope, ParametersHolder, ConfigurationDevice> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ConfigurationDevice {
        val settingsProvider = scope.get<SettingsProvider>(null, null)
        // Each call draws fresh keys and combines them with fixed masks to derive the two short
        // arguments for the decoder.
        val firstKey = RandomSource2.nextKey()
        val secondKey = RandomSource2.nextKey()
        // The settings accessor is resolved reflectively from encoded class and method names
        val settingsProviderClass = Class.forName(
            StringDecoder.decode(
                "\u000c!j!",
                ((firstKey or 0xffffd0d2.toInt()) and (firstKey.inv() or (-12078).inv())).toShort(),
                ((secondKey or 0xffffb9ef.toInt()) and (secondKey.inv() or (-17937).inv())).toShort()
            )
        )
        // A separate key source supplies the single argument used to decode the method name.
        val methodKey = TimeSeedGenerator.nextKey()
        val accessor = settingsProviderClass.getMethod(
            TextUtils2.decode(
                "\u0011M",
                (((-24627).inv() and methodKey) or (methodKey.inv() and 0x6032.inv())).toShort()
            )
        )
        val settingsObject = try {
            // Access checks are switched off on the Method before it is invoked on
            // settingsProvider.
            accessor.isAccessible = true
            accessor.invoke(settingsProvider)
        } catch (e: InvocationTargetException) {
            // This unwraps the reflection wrapper, so callers see the accessor's own exception. A
            // null cause would raise NullPointerException instead.
            throw e.cause!!
        }
        // If the accessor returns anything but SdkSettings, the cast throws ClassCastException.
        val sdkSettings = settingsObject as SdkSettings
        val converterFactory = scope.get<ConverterFactory>(
            qualifier = null,
            parameters = null
        )
        // A new JsonParser is created for each device, while the ConverterFactory comes from the
        // shared scope.
        return AamvaEncoder(
            clientId = sdkSettings.clientId,
            jsonParser = JsonParser(),
            enabledFeatures = sdkSettings.enabledFeatures,
            converterFactory = converterFactory
        )
    }

}
