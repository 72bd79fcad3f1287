/*
 * Builds a ReaderResult from SdkSettings. It resolves a SettingsProvider from the Koin scope and
 * looks up a class and a method whose names are decoded at run time. It then calls that method on
 * the provider and casts the return value to SdkSettings. The app name and enabled features from
 * those settings, together with a new JsonParser, form the ReaderResult.
 */
package enrollment.di

import app.config5.SdkSettings
import app.config5.SettingsProvider
import json.JsonParser
import app.loader.KeyTable
import app.loader.MaskTable
import app.loader.SeedTable
import app.loader.SlotTable
import app.loader.StringDecoder
import app.loader.SymbolDecoder
import app.loader.TextDecoder
import java.lang.reflect.InvocationTargetException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import authorization.ReaderResult

internal object ReflectiveResultFactory : (Scope, ParametersHolder) -> ReaderResult {
    override fun invoke(scope: Scope, params: ParametersHolder): ReaderResult {
        // The decoded values are not used.
        val keyValue = KeyTable.value()
        StringDecoder.unmask(
            "i;02=n?6<6<6",
            (((-10463).inv() and keyValue) or (keyValue.inv() and 0x28de.inv())).toShort(),
            (KeyTable.value() xor 0xffff9d7a.toInt()).toShort()
        )
        val slotKey = (SlotTable.value() xor 0xffffccac.toInt()).toShort()
        val slotValue = SlotTable.value()
        StringDecoder.unshift(
            "\u001c&",
            slotKey,
            ((slotValue or 0xffff8d18.toInt()) and (slotValue.inv() or (-29416).inv())).toShort()
        )

        val settingsProvider: SettingsProvider = scope.get()

        // The settings are read through a method looked up by reflection.
        val settingsClass = Class.forName(
            TextDecoder.decode("Ri5m", (SeedTable.value() xor 0xfffff970.toInt()).toShort())
        )
        // getMethod with only a name finds a public method that takes no arguments. It throws
        // NoSuchMethodException if the class has no such method.
        val settingsMethod = settingsClass.getMethod(
            SymbolDecoder.decode("'2", (MaskTable.value() xor 0xfffff96f.toInt()).toShort())
        )
        val result = try {
            settingsMethod.isAccessible = true
            // invoke requires settingsProvider to be an instance of the looked-up class, otherwise
            // it throws IllegalArgumentException.
            settingsMethod.invoke(settingsProvider)
        } catch (e: InvocationTargetException) {
            // Rethrowing the cause makes an error raised inside the settings method surface as
            // itself instead of wrapped in InvocationTargetException.
            throw e.cause!!
        }
        // The cast throws if the method returns something other than SdkSettings. Because the
        // target type is non-null, a null result fails here as well.
        val sdkSettings = result as SdkSettings

        return ReaderResult(sdkSettings.appName, JsonParser(), sdkSettings.enabledFeatures)
    }
}
