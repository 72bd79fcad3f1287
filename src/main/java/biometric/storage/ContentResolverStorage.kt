/*
 * Builds the biometric template store and a content resolver for the given context, and lets
 * callers wipe the store through that resolver. The resolver comes from reflection: a class name
 * is rebuilt from a string and a seed-derived key, a method name is decoded by StringDecoder, and
 * that method is invoked on the context. Both fields are set once in the constructor, and clear()
 * uses them.
 */
package biometric.storage

import android.content.ContentResolver
import android.content.Context
import app.biometric.store.BiometricStore
import app.biometric.store.BiometricTemplateRepository
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.SeedSource
import app.loader.StringDecoder
import app.log.TopicLogger
import java.lang.reflect.InvocationTargetException

class ContentResolverStorage(context: Context) {

    companion object {
        private fun Context.getContentResolver2(): ContentResolver {
            // the class and method names are decoded at runtime
            val key = (SeedSource.seed() xor 31340).toShort()
            val encoded = "4@5B>71y.97<,49q\u00061/4\$61"
            val codes = IntArray(encoded.length)
            val cursor = CharCursor(encoded)
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // Each output code combines twice the key, the character's index and its decoded
                // value, so equal input characters at different positions give different codes.
                codes[count] = codec.encode(key + key + count + codec.decode(ch))
                count++
            }
            val targetClass = Class.forName(String(codes, 0, count))
            val method = targetClass.getMethod(
                StringDecoder.decode(":9I\u0019FFM?IP/CROMXHV", (SeedSource.seed() xor 0x983).toShort()))
            val result = try {
                method.isAccessible = true
                method.invoke(this)
            } catch (e: InvocationTargetException) {
                // Rethrows the invoked method's own exception instead of the reflection wrapper.
                throw e.cause!!
            }
            return result as ContentResolver
        }
    }

    val storage: BiometricStore = BiometricTemplateRepository.getInstance(context)

    /**
     * Reflection runs during construction, so a failed lookup or invocation escapes the
     * constructor.
     */
    val resolver: ContentResolver = context.getContentResolver2()

    private val logger by TopicLogger()

    fun clear() {
        storage.clear(resolver)
        // the logger is resolved, nothing is logged here
        logger
    }

}
