/*
 * Moves data from a legacy encrypted store and a legacy file cache into the crypto stores for
 * schema 2.5. Preferences obtained by reflection on construction decide only whether migration is
 * needed. apply copies the listed keys, reseeds a short PIN and copies every file entry, and
 * clear2 then empties the legacy encrypted store.
 */
package app.cache

import android.content.Context
import android.content.SharedPreferences
import app.filecache.LegacyFileCache
import app.legacy.pin.Pin
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.CipherSeed
import app.loader.KeyStream
import app.loader.SeedSource
import app.loader.StringCipher
import app.loader.SymbolCipher
import app.loader.TextCipher
import app.log3.LoggerFactory
import app.version.SchemaVersion
import storage.KeyValueStore
import java.lang.reflect.InvocationTargetException

/**
 * Data migration for version 2.5.
 * Moves the legacy encrypted cache and the legacy file cache into the crypto caches.
 */
class Migration250(
    context: Context,
    private val cryptoCache: KeyValueStore,
    private val cryptoFileCache: KeyValueStore,
    private val legacyEncryptedCache: KeyValueStore,
    private val legacyFileCache: LegacyFileCache
) : Migration {
    override val version = SchemaVersion(major = 2, minor = 5, patch = 0)

    private val log by LoggerFactory.log()

    // The preferences are obtained reflectively through encoded names.
    val prefs: SharedPreferences = run {
        val seed = CipherSeed.value()
        val seed1 = CipherSeed.value()
        val argument = StringCipher.decode(
            "",
            (((-29935).inv() and seed) or (seed.inv() and 0x74ee.inv())).toShort(),
            ((seed1 or 0xffffff27.toInt()) and (seed1.inv() or (-217).inv())).toShort()
        )
        val seed2 = KeyStream.value()
        val targetClass = Class.forName(
            TextCipher.decode("", ((seed2 or 0x490d) and (seed2.inv() or 18701.inv())).toShort())
        )
        val shift = (CipherSeed.value() xor 0xffffcac3.toInt()).toShort()
        // One code is filled per cursor character. (index and 1) + (index or 1) equals index + 1;
        // for example, 2 gives 0 + 3 = 3. At the end, index is the number of codes passed to
        // String.
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.of(code)
            codes[index] = codec.fromOffset((shift.toInt() xor index) + codec.toOffset(code))
            index = (index and 1) + (index or 1)
        }
        val parameterTypes = arrayOf<Class<*>>(Class.forName(String(codes, 0, index)), Integer.TYPE)
        val arguments = arrayOf<Any>(argument, 0)
        val seed3 = SeedSource.value()
        val method = targetClass.getMethod(
            SymbolCipher.decode("", ((seed3 or 0x4a51) and (seed3.inv() or 19025.inv())).toShort()),
            *parameterTypes
        )
        // InvocationTargetException only wraps the failure, so its cause is rethrown to expose the
        // invoked method's own exception.
        try {
            method.isAccessible = true
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    } as SharedPreferences

    override val needsMigration: Boolean get() {
        // Entries with the androidx security crypto prefix are excluded, so preferences that hold
        // only those entries count as needing no migration.
        return prefs.all.filterNot { it.key.startsWith("__androidx_security_crypto_") }.isNotEmpty()
    }

    override fun apply() {
        log.e { "Migrating legacy encrypted cache" }
        // Keys absent from the legacy store return null and are skipped, so any existing crypto
        // value stays untouched.
        CacheKeys.keys.forEach { key ->
            legacyEncryptedCache.get(key)?.let { cryptoCache.put(key, it) }
        }

        // This runs after the copy, so it reads the migrated PIN. Text of 6 characters or fewer is
        // replaced by its seeded form, and longer text is kept as copied.
        val pin = Pin(cryptoCache.get("PIN"))
        if (pin.text.length <= 6) {
            cryptoCache.put("PIN", pin.seeded)
        }
        log.e { "Migrating legacy file cache" }

        legacyFileCache.all.forEach {
            // A null value is stored as an empty string, so every legacy file key appears in the
            // crypto file cache.
            val text = legacyFileCache.get(it.key) ?: ""
            cryptoFileCache.put(it.key, text)
        }
    }

    override fun clear2() {
        // Only the legacy encrypted store is cleared here. The legacy file cache is left as it is.
        legacyEncryptedCache.removeAll()
    }

    companion object {
        const val SCOPE = "issuance"
    }

}
