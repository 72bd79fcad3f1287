/*
 * Wipes stored enrollment state. clear() empties the whole key-value cache and then deletes both
 * key entries that the MinutiaeStore points to. reset() builds a method name at run time, looks up
 * that public no-argument method on a class resolved by a decoded name, and invokes it on this
 * instance. Both methods first fetch the logger through the delegate, keyed by the single
 * descriptor in the companion array.
 */
package enrollment

import storage.KeyValueStore
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.MaskSource
import app.loader.MessageDecoder
import app.loader.StringDecoder
import registration.MinutiaeStore
import java.lang.reflect.InvocationTargetException
import app.log.TopicLogger
import Z2.c_2

class EnrollmentCleaner(
    private val cache: KeyValueStore,
    private val enrollmentKeyAliasHolder: MinutiaeStore
) {
    private val loggerDelegate: TopicLogger = TopicLogger()

    companion object {
        @JvmField
        val propertyDelegates = arrayOf(
            c_2.b(
                EnrollmentCleaner::class.java,
                "logger",
                "getLogger()Lcom/dramevik/android/commons/log/Logger;",
                0
            )
        )
    }

    /**
     * Asks the delegate for the logger on every call, passing this instance and the first
     * descriptor; nothing is cached here.
     */
    private fun getLogger() = loggerDelegate.getValue(this, propertyDelegates[0])

    fun clear() {
        getLogger()
        cache.removeAll()
        // Each alias pairs its own store with a key, so removal goes through that alias's store,
        // not through the cache cleared above.
        val firstAlias = enrollmentKeyAliasHolder.authKey
        firstAlias.store.remove(firstAlias.key)
        val secondAlias = enrollmentKeyAliasHolder.encKey
        secondAlias.store.remove(secondAlias.key)
    }

    fun reset() {
        getLogger()
        // Public no-argument method invoked on this instance through encoded names
        val targetClass = Class.forName(MessageDecoder.decode("", (MaskSource.value() xor 0xd168).toShort()))
        // The key is recomputed per call from MaskSource, so the decoded name depends on that
        // source's current value.
        val nameKey = (MaskSource.value() xor 0x87f6).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = CharCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val ch = nameCursor.next()
            val codec = CharCodec.forChar(ch)
            val keyTable = StringDecoder.KEY_TABLE
            // Each character's code is lowered by a key-table entry, chosen by position modulo the
            // table size, XORed with the key plus the position.
            nameCodes[nameLength] = codec.fromCode(
                codec.toCode(ch) - (keyTable[nameLength % keyTable.size].toInt() xor (nameKey + nameLength))
            )
            nameLength++
        }
        val method = targetClass.getMethod(String(nameCodes, 0, nameLength))
        try {
            method.isAccessible = true
            // getMethod only finds public methods, and the call goes to this cleaner as receiver
            // with no arguments.
            method.invoke(this)
        } catch (invocationError: InvocationTargetException) {
            // Unwraps the reflection wrapper so callers see the exception thrown by the invoked
            // method itself.
            throw invocationError.cause!!
        }
    }
}
