/*
 * Migrates stored U2F data into the crypto cache for schema 2.7. Two preference stores, one for
 * tokens and one for counters, are obtained by reflection on construction. needsMigration asks the
 * AamvaEncoder and inspects the token store. apply first runs the encoder's migration, then copies
 * the token, its preference key and its counter under fixed cache keys, and clear2 empties both
 * stores.
 */
package app.cache

import android.content.Context
import android.content.SharedPreferences
import app.loader.BlockCipher
import app.loader.ByteCipher
import app.loader.CipherSeed
import app.loader.KeyStream
import app.loader.LineCipher
import app.loader.MixSeed
import app.loader.RandomSource3
import app.loader.SymbolCipher
import app.loader.TextCipher
import app.loader.WordCipher
import app.log3.LoggerFactory
import app.version.SchemaVersion
import com.dramevik.mobileid.common.encryption.keystorage.AamvaEncoder
import storage.KeyValueStore
import java.lang.reflect.InvocationTargetException

class Migration270(
    context: Context,
    private val cryptoCache: KeyValueStore,
    private val u2FKeyMigration: AamvaEncoder
) : Migration {
    override val version = SchemaVersion(major = 2, minor = 7, patch = 0)

    private val log by LoggerFactory.log()

    // The preferences are obtained reflectively through encoded names.
    private val tokenPrefs: SharedPreferences = run {
        val seed = RandomSource3.value()
        val seed1 = RandomSource3.value()
        val argument = WordCipher.decode(
            "",
            (((-28625).inv() and seed) or (seed.inv() and 0x6fd0.inv())).toShort(),
            (((-25691).inv() and seed1) or (seed1.inv() and 0x645a.inv())).toShort()
        )
        val seed2 = CipherSeed.value()
        val seed3 = CipherSeed.value()
        val targetClass = Class.forName(
            ByteCipher.decode(
                "",
                ((seed2 or 0xffffe48a.toInt()) and (seed2.inv() or (-7030).inv())).toShort(),
                (((-18469).inv() and seed3) or (seed3.inv() and 0x4824.inv())).toShort()
            )
        )
        val seed4 = RandomSource3.value()
        val seed5 = RandomSource3.value()
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(
                SymbolCipher.unmask(
                    "",
                    ((seed4 or 0xffffe345.toInt()) and (seed4.inv() or (-7355).inv())).toShort(),
                    ((seed5 or 0xffffd9ba.toInt()) and (seed5.inv() or (-9798).inv())).toShort()
                )
            ),
            Integer.TYPE
        )
        val arguments = arrayOf<Any>(argument, 0)
        val seed6 = CipherSeed.value()
        val seed7 = CipherSeed.value()
        val method = targetClass.getMethod(
            SymbolCipher.unscramble(
                "",
                (((-26345).inv() and seed6) or (seed6.inv() and 0x66e8.inv())).toShort(),
                ((seed7 or 0xffffd5e8.toInt()) and (seed7.inv() or (-10776).inv())).toShort()
            ),
            *parameterTypes
        )
        // The reflection wrapper is unwrapped so that callers see the invoked method's own
        // exception.
        try {
            method.isAccessible = true
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    } as SharedPreferences

    /**
     * Built the same way as tokenPrefs, but with other decoders and seeds. apply reads it with the
     * token store's keys to get integer counters.
     */
    private val counterPrefs: SharedPreferences = run {
        val argument = TextCipher.unmask("", (KeyStream.value() xor 0x2e0).toShort())
        val seed = KeyStream.value()
        val targetClass = Class.forName(
            LineCipher.decode("", ((10485.inv() and seed) or (seed.inv() and 0x28f5)).toShort())
        )
        val seed1 = MixSeed.value()
        val seed2 = MixSeed.value()
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(
                BlockCipher.decode(
                    "",
                    (((-785).inv() and seed1) or (seed1.inv() and 0x310.inv())).toShort(),
                    ((seed2 or 0xfffff9bb.toInt()) and (seed2.inv() or (-1605).inv())).toShort()
                )
            ),
            Integer.TYPE
        )
        val arguments = arrayOf<Any>(argument, 0)
        val method = targetClass.getMethod(
            TextCipher.unscramble("", (RandomSource3.value() xor 0xffff8201.toInt()).toShort()),
            *parameterTypes
        )
        try {
            method.isAccessible = true
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    } as SharedPreferences

    override val needsMigration: Boolean get() {
        val fidoKeysMigrated = u2FKeyMigration.needsMigration
        // && binds tighter than ||, so this is true when the encoder reports pending work, or when
        // token entries exist and u2fToken is absent. For example, one token entry with u2fToken
        // already cached and no encoder work gives false.
        return fidoKeysMigrated || tokenPrefs.all.count() > 0 && !cryptoCache.contains("u2fToken")
    }

    override fun apply() {
        // The encoder migration runs before the token copy, whether or not the token store has
        // entries.
        u2FKeyMigration.migrate()
        log.e { "Data U2F KeyStore migration" }
        tokenPrefs.all.keys.forEach {
            // A null value skips both token writes, but the counter below is still written.
            val keyHandle = tokenPrefs.getString(it, null)
            keyHandle?.let { token ->
                cryptoCache.put(U2F_TOKEN_KEY, token)
                cryptoCache.put(EMPTY_KEY, it)
            }
            // A missing counter is written as "0". All writes use fixed keys, so with several
            // entries each pass overwrites the previous one and only one entry's values remain.
            cryptoCache.put(U2F_COUNTER_KEY, counterPrefs.getInt(it, 0).toString())
        }
    }

    override fun clear2() {
        // commit writes each clear synchronously instead of in the background as apply would.
        tokenPrefs.edit().clear().commit()
        counterPrefs.edit().clear().commit()
    }

    companion object {
        const val EMPTY_KEY = ""
        const val U2F_TOKEN_KEY = "u2fToken"
        const val U2F_COUNTER_KEY = "u2fCounter"
        const val U2F_KEY_PAIRS_KEY = "u2f_key_pairs"
        const val U2F_KEY_COUNTS_KEY = "u2f_key_counts"
    }
}
