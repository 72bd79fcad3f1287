/*
 * Returns REQUIRED when the endpoint settings have offline mode enabled, else NOT_REQUIRED. The
 * settings are reached by reflection: a class name is rebuilt character by character from an
 * encoded string, then a parameterless method named by a second decoded string is invoked on the
 * injected settings and its result is cast to EndpointSettings.
 */
package ui.accessibility

import app.config5.EndpointSettings
import app.config5.SettingsProvider
import app.loader.CharCodec
import app.loader.CharCursor
import codec.ClassNameKey
import app.loader.KeyTable
import codec.MethodNameKey
import app.loader.StringDecoder
import java.lang.reflect.InvocationTargetException

class GetAccessibilityDialogConditionUseCase(
    private val settings: SettingsProvider,
) {
    fun getDialogRequirement(): DialogRequirement {
        // Decode the name of the class that declares the settings accessor
        val classNameOffset = (ClassNameKey.value() xor -6286).toShort()
        val classNameStep = (ClassNameKey.value() xor -12838).toShort()
        val encodedClassName = "|95\u000f"
        val classNameChars = IntArray(encodedClassName.length)
        val cursor = CharCursor(encodedClassName)
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            val table = KeyTable.values
            val tableKey = table[length % table.size]
            // Mask starts at classNameOffset for index 0 and grows by classNameStep per character.
            val mask = length * classNameStep + classNameOffset
            classNameChars[length] = codec.encode(decoded - (mask xor tableKey.toInt()))
            length++
        }
        // Only the first length entries are filled, so only those form the name.
        val settingsClass = Class.forName(String(classNameChars, 0, length))
        val methodKey = MethodNameKey.value()
        val method = settingsClass.getMethod(
            StringDecoder.decode(" Z", (methodKey xor -5651).toShort(), (MethodNameKey.value() xor -19587).toShort())
        )
        val endpointSettings = try {
                method.isAccessible = true
                method.invoke(settings)
            } catch (e: InvocationTargetException) {
                // Rethrows what the invoked method threw, instead of the reflection wrapper.
                throw e.cause!!
            } as EndpointSettings

        return if (endpointSettings.isOfflineEnabled) {
            DialogRequirement.REQUIRED
        } else {
            DialogRequirement.NOT_REQUIRED
        }
    }
}
