/*
 * Keeps a list of JSON strings as one Gson-serialized array in a file named after the dispatcher
 * id, behind the CredentialSetConverter interface. readEntries loads the list, append rewrites the
 * whole file with the new entry added and the oldest entries dropped to stay under maxBytes, and
 * clear passes the file name to a reflected method on the context. Each class and method on the
 * context is looked up by reflection from decoder output, and InvocationTargetException is
 * unwrapped so callers see the underlying exception. Bytes pass through ObjectOutputStream on
 * write and ObjectInputStream on read, so both sides must keep that wrapping.
 */
package app.storage

import android.content.Context
import app.analytics4.AnalyticsHolder
import app.loader.AlphaSeed
import app.loader.BetaSeed
import app.loader.CharMapper
import app.loader.CodePointReader
import app.loader.DeltaSeed
import app.loader.DualKeyDecoder
import app.loader.EpsilonSeed
import app.loader.EtaSeed
import app.loader.GammaSeed
import app.loader.KeyedDecoder
import app.loader.NameDecoder
import app.loader.PairKeyDecoder
import app.loader.RandomSource3
import app.loader.SingleKeyDecoder
import app.loader.StringDecoder
import app.loader.ZetaSeed
import app.versioned.VersionedDispatcher
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.InvocationTargetException

class FileEntryStore(versioned: VersionedDispatcher, val context: Context, val maxBytes: Long) : CredentialSetConverter {

    /**
     * The file name depends only on versioned.id, so two stores with the same id read and
     * overwrite the same file.
     */
    val fileName = versioned.id.toString() + ""

    override fun readEntries(): List<String> {
        val dirMethod = Class.forName(StringDecoder.decodeClass("", (AlphaSeed.nextInt() xor 0x1DC1).toShort()))
            .getMethod(StringDecoder.decodeMethod("", (BetaSeed.nextInt() xor 0xA78B).toShort()))
        val dir = try {
            dirMethod.isAccessible = true
            dirMethod.invoke(context) as File
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val file = File(dir, fileName)

        // File.length() returns 0 both for an empty file and for one that does not exist, so a
        // store that was never written yields an empty list.
        return if (file.length() == 0L) {
            // the decoded texts are produced but not passed on
            AnalyticsHolder.instance
            PairKeyDecoder.decode(
                "",
                (GammaSeed.nextInt() xor 0x2E60).inv().toShort(),
                (GammaSeed.nextInt() xor 0x2031).inv().toShort()
            )
            StringDecoder.decodeMessage("", (DeltaSeed.nextInt() xor 0x4B60).toShort())
            emptyList()
        } else {
            val openClass = Class.forName(KeyedDecoder.decode("", (DeltaSeed.nextInt() xor 0x554F).toShort()))
            val paramType = Class.forName(NameDecoder.decode("", (EpsilonSeed.nextInt() xor 0x95BA).toShort()))
            val openMethod = openClass.getMethod(
                DualKeyDecoder.decodeMethod(
                    "",
                    (ZetaSeed.nextInt() xor 0xF705).toShort(),
                    (ZetaSeed.nextInt() xor 0x9711).toShort()
                ),
                paramType
            )

            val fis = try {
                openMethod.isAccessible = true
                openMethod.invoke(context, fileName) as FileInputStream
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            fis.use { stream ->
                ObjectInputStream(stream).use {
                    // The anonymous TypeToken subclass keeps the generic List<String> type at
                    // runtime, so Gson builds a list of strings rather than raw objects.
                    GsonHolder.getGson().fromJson<List<String>>(String(it.readBytes()), object : TypeToken<List<String>>() {}.type)
                }
            }
        }
    }

    override fun append(json: String) {
        val entries = ArrayList<String>()
        // Every append loads the full existing list first, so its cost grows with the number of
        // stored entries.
        entries.addAll(readEntries())
        entries.add(json)

        // total starts from the current size of the file on disk, including the pretty-printed
        // array syntax, not from the size of the list about to be written.
        var total = file_read_byteCount().length()
        // Oldest entries are removed first. For example, with maxBytes 100, a 90-byte file and a
        // 20-byte entry, dropping a 15-byte head entry brings total to 75, and 75 + 20 = 95 ends
        // the loop.
        while (total + json.toByteArray().size > maxBytes) {
            val removed = entries.removeAt(0)
            total -= removed.toByteArray().size
        }

        val serialized = GsonHolder.getGson().toJson(entries)

        // the class name is decoded one code point at a time
        val classKey = (EpsilonSeed.nextInt() xor 0x8D68).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // The subtracted key changes with position: the first code point uses classKey XOR 0,
            // the second uses classKey XOR 1, and so on, so count serves as both the write index
            // and part of the key.
            codePoints[count] = mapper.fromCode(mapper.toCode(codePoint) - (classKey.toInt() xor count))
            count++
        }
        val writeClass = Class.forName(String(codePoints, 0, count))
        val nameType = Class.forName(
            DualKeyDecoder.decodeClass(
                "",
                (GammaSeed.nextInt() xor 0xF858).toShort(),
                (GammaSeed.nextInt() xor 0xABCA).toShort()
            )
        )
        val writeMethod = writeClass.getMethod(
                StringDecoder.decodeMethodName("", (DeltaSeed.nextInt() xor 0x347C).toShort()), nameType, Int::class.java
        )
        val fos = try {
            writeMethod.isAccessible = true
            // The trimmed list is written in full through the returned stream. The integer
            // argument is passed to the reflected method unchanged.
            writeMethod.invoke(context, fileName, 0) as FileOutputStream
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        fos.use { stream ->
            ObjectOutputStream(stream).use {
                it.write(serialized.toByteArray())
            }
        }
    }

    override fun clear() {
        val deleteClass = Class.forName(
            KeyedDecoder.decodePair(
                "",
                (AlphaSeed.nextInt() xor 0x54DF).toShort(),
                (AlphaSeed.nextInt() xor 0x3350).toShort()
            )
        )
        val paramKey = (DeltaSeed.nextInt() xor 0x20E2).toShort()
        val paramType = Class.forName(NameDecoder.decodePair("", paramKey, (DeltaSeed.nextInt() xor 0x6809).toShort()))
        val deleteMethod = deleteClass.getMethod(
            NameDecoder.decodeMethod(
                "",
                (RandomSource3.nextInt3() xor 0x4A32).inv().toShort(),
                (RandomSource3.nextInt3() xor 0xC6BC).toShort()
            ),
            paramType
        )
        try {
            deleteMethod.isAccessible = true
            // The return value of the reflected call is ignored, so clear reports nothing beyond
            // any exception that is rethrown.
            deleteMethod.invoke(context, fileName)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * Builds a File named fileName under the directory that a reflected method on the context
     * returns. append uses only its length.
     */
    private fun file_read_byteCount(): File {
        val dirMethod = Class.forName(StringDecoder.decodeClassName("", (EtaSeed.nextInt() xor 0xF2AC).toShort()))
            .getMethod(SingleKeyDecoder.decode("", (RandomSource3.nextInt3() xor 0x4E77).inv().toShort()))
        val dir = try {
            dirMethod.isAccessible = true
            dirMethod.invoke(context) as File
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return File(dir, fileName)
    }
}
