/*
 * Reports whether credentials are available. It returns false at once when the provider already
 * holds credentials. Otherwise it resolves a class, a parameter type and a method from encoded
 * names at runtime, then invokes that method on the repository with the current continuation. Both
 * Koin-resolved fields are fetched during construction, so the scope must already provide them.
 */
package app.di2

import availability.AvailabilityCheck
import credentials.CredentialsProvider
import app.loader.CharCodec
import app.loader.ClassKeySource
import app.loader.ClassNameDecoder
import app.loader.CodePointReader
import app.loader.MethodKeySource
import app.loader.MethodNameDecoder
import decoder.TypeKeySource
import org.koin.core.scope.Scope
import repository.CredentialRepository
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CredentialAvailabilityChecker(
    koinScope: Scope
) : AvailabilityCheck {
    val storage: CredentialsProvider = koinScope.get()
    val repository: CredentialRepository = koinScope.get()
    override suspend fun isAvailable(): Boolean {
        if (storage.hasCredentials()) {
            return false
        }
        val target = Class.forName(
            ClassNameDecoder.decode(
                "",
                (ClassKeySource.seed() xor 0x2880).toShort(),
                (ClassKeySource.seed() xor 0xfa9).toShort()
            )
        )
        // getMethod matches parameter types exactly, so this decoded type must equal the method's
        // declared parameter type or NoSuchMethodException is thrown.
        val parameterType = Class.forName("".decodeInternal())
        val firstKey = MethodKeySource.seed()
        val secondKey = MethodKeySource.seed()
        val targetMethod = target.getMethod(
            MethodNameDecoder.decode(
                "",
                (firstKey xor -19981).toShort(),
                (secondKey xor -26837).toShort()
            ),
            parameterType
        )
        // The repository method is resolved at runtime and called with this coroutine's continuation.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            try {
                targetMethod.isAccessible = true
                // The invoked method's return value, either its Boolean result or the suspension
                // marker, becomes the lambda's value, so the reflected method drives suspension
                // itself.
                targetMethod.invoke(repository, continuation)
            } catch (e: InvocationTargetException) {
                // Unwrapping rethrows the exception the repository method actually threw instead
                // of the reflection wrapper.
                throw e.cause!!
            }
        }
    }

    // Decodes an encoded type name by shifting each code point with a key derived from its index.
    private fun String.decodeInternal(): String {
        val key = (TypeKeySource.seed() xor 0x182f).toShort().toInt()
        val result = IntArray(length)
        val reader = CodePointReader(this)
        var i = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // The shift depends on position: index 0 subtracts key itself and index 3 subtracts 3
            // xor key, so equal characters at different positions decode differently.
            result[i] = codec.encode(codec.decode(codePoint) - (i xor key))
            i++
        }
        // The array is sized by UTF-16 length, which is never below the code-point count, so only
        // the first i filled entries form the string.
        return String(result, 0, i)
    }
}
