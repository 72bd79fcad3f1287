/*
 * Writes text, raw bytes or a compressed bitmap to a File. Each top-level function forwards to
 * dispatch with a code, and the branch is picked by that code modulo RandomSource3.nextInt3() xor
 * a constant; every branch returns null. The bitmap path compresses into memory first and then
 * writes through writeBytes.
 */
package app.crop

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import app.loader.RandomSource3

fun writeText(file: File, text: String) {
    dispatch(598337, file, text)
}

fun writeBytes(file: File, bytes: ByteArray) {
    dispatch(364613, file, bytes)
}

/**
 * Quality defaults to 100 when the caller omits it.
 */
fun saveBitmap(file: File, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int = 100) {
    dispatch(224379, file, bitmap, format, quality)
}

fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (RandomSource3.nextInt3() xor 0xebdd660)) {
    1 -> {
        val file: File = args[0] as File
        val text: String = args[1] as String
        file.path
        // Opening a FileOutputStream this way replaces any existing content of the file.
        val stream = FileOutputStream(file)
        // Text is encoded as UTF-8. Closing the writer flushes its buffer into the stream.
        val writer = OutputStreamWriter(stream, StandardCharsets.UTF_8)
        writer.append(text)
        writer.close()
        stream.flush()
        stream.close()
        null
    }
    2 -> {
        val file: File = args[0] as File
        val bytes: ByteArray = args[1] as ByteArray
        val stream = FileOutputStream(file)
        stream.write(bytes)
        stream.close()
        null
    }
    3 -> {
        val file: File = args[0] as File
        val bitmap: Bitmap = args[1] as Bitmap
        val format: Bitmap.CompressFormat = args[2] as Bitmap.CompressFormat
        val quality: Int = args[3] as Int
        val stream = ByteArrayOutputStream()
        bitmap.compress(format, quality, stream)
        writeBytes(file, stream.toByteArray())
        null
    }
    else -> null
}
