/*
 * Creates a new authentication key pair for a credential. It reads the credential's biometric
 * level and asks for biometric protection only when that level is STRONG. It then builds a class
 * name and a method name at runtime and calls that no-argument method on the injected KeyManager
 * to get its AuthKeyFactory. The factory creates the key with the chosen protection flag.
 * Exceptions thrown inside the reflected call are rethrown unwrapped.
 */
package credentials2

import app.credential2.Credential
import app.keys.AndroidKeyPair
import app.keys.KeyManager
import app.credential2.BiometryLevel
import app.loader.CodePointReader
import app.loader.Glyph
import app.loader.OffsetSeed
import app.loader.SaltSeed
import codec.TableDecoder
import java.lang.reflect.InvocationTargetException

class GenerateNewAuthKeyUseCase(
    private val authKeyRotator: KeyManager
) {

    suspend operator fun invoke(
        credential: Credential
    ): AndroidKeyPair {

        val bioLevel = credential.issuedDate.loadBiometricProtection()
        // Any level other than STRONG produces a key without biometric protection.
        val biometricProtected = bioLevel == BiometryLevel.STRONG

        // Decode the class name that holds the factory accessor
        val classKey = (OffsetSeed.value() xor -13118).toShort()
        val encodedClass = ""
        val classChars = IntArray(encodedClass.length)
        val classReader = CodePointReader(encodedClass)
        var classLength = 0
        // Each code point is decoded by its Glyph. A table entry, chosen by index modulo table
        // size, is XORed with twice classKey plus the index, added to the value, and re-encoded.
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val glyph = Glyph.forCodePoint(codePoint)
            val value = glyph.decode(codePoint)
            val table = TableDecoder.TABLE
            val tableKey = table[classLength % table.size]
            val mixed = tableKey.toInt() xor (classKey + classKey + classLength)
            classChars[classLength] = glyph.encode(mixed + value)
            classLength++
        }
        // The length argument keeps only the filled part of the array.
        val keyManagerClass = Class.forName(String(classChars, 0, classLength))

        // Decode the name of the accessor method
        val nameKey = (SaltSeed.value() xor -5399).toShort()
        val nameStep = (SaltSeed.value() xor -14767).toShort()
        val encodedName = ""
        val nameChars = IntArray(encodedName.length)
        val nameReader = CodePointReader(encodedName)
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val glyph = Glyph.forCodePoint(codePoint)
            val value = glyph.decode(codePoint)
            // In Kotlin, multiplication binds tighter than infix xor, so this is (index times
            // nameStep) XOR nameKey.
            val mixed = nameLength * nameStep xor nameKey.toInt()
            nameChars[nameLength] = glyph.encode(mixed + value)
            nameLength++
        }
        // With no parameter types, getMethod finds a public no-argument method, including
        // inherited ones.
        val method = keyManagerClass.getMethod(String(nameChars, 0, nameLength))
        val factory = try {
            method.isAccessible = true
            method.invoke(authKeyRotator)
        } catch (e: InvocationTargetException) {
            // Callers see the exception the accessor itself threw, not the reflection wrapper.
            throw e.cause!!
        }

        // The cast throws ClassCastException if the accessor returns anything other than an
        // AuthKeyFactory.
        return (factory as KeyManager.AuthKeyFactory).createAuthKey(
            biometricProtected = biometricProtected
        )
    }
}
