/*
 * Gathers logcat output into a file and hands that file, with a device description, to
 * EmailFeedback. The constructor sets both once: deviceInfo is built from settings and Build
 * fields, and logFile sits in a directory returned by a method that is looked up by name and
 * called on the context. dumpLogcat rewrites the file, and sendFeedback sends it and then deletes
 * it, so dumpLogcat must run first for there to be logs to send.
 */
package app.log3

import android.content.Context
import android.os.Build
import app.email2.EmailFeedback
import app.loader.KeyStream
import app.loader.KeyTable
import app.loader.RandomSource
import app.loader.RandomSource3
import app.loader.SeedSource
import app.loader.SlotTable
import app.loader.StringCipher
import app.loader.StringDecoder
import app.loader.StringUnmasker
import app.loader.TextCipher
import app.loader.TextDecoder
import app.loader.TextScrambler
import settings.Settings
import androidx.appcompat.widget.W_2
import androidx.room.L_2
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException

class LogcatCollector(
    context: Context,
    val emailFeedback: EmailFeedback,
    val runtime: Runtime,
    settings: Settings,
) {

    /**
     * Built once in init and passed unchanged to every sendEmail call.
     */
    val deviceInfo: String
    val logFile: File

    init {
        val settingsLabel = settings.label()
        val settingsValue = settings.config().section().value()
        // This is null when the property is unset, and it is passed to L_2.a as it is.
        val systemProperty = System.getProperty(StringDecoder.decode("", (SeedSource.next() xor 0x66a8).toShort()))
        val incremental = Build.VERSION.INCREMENTAL
        val sdkInt = Build.VERSION.SDK_INT
        val device = Build.DEVICE
        val model = Build.MODEL
        val product = Build.PRODUCT
        val leadingKey = (KeyTable.next() xor 0xffff833b.toInt()).toShort()
        val leadingText = TextDecoder.decode("", leadingKey, (KeyTable.next() xor 0x21a9.inv()).toShort())
        val settingsSeparator = StringDecoder.unmask("", (RandomSource3.next() xor 0xfffffed7.toInt()).toShort())
        // The builder returned here is extended by the appends below and is finally handed to
        // W_2.c.
        val builder = androidx.constraintlayout.core.parser.b_2.b(
            leadingText,
            settingsLabel,
            settingsSeparator,
            settingsValue,
            StringDecoder.unscramble("", (SeedSource.next() xor 0x20eb).toShort())
        )
        val separatorKey = (SlotTable.next() xor 0x1b4d).toShort()
        val separator = StringCipher.decrypt("", separatorKey, (SlotTable.next() xor 0x1784).toShort())
        L_2.a(
            builder,
            systemProperty,
            separator,
            incremental,
            StringDecoder.decipher("", (RandomSource3.next() xor 0xffff8991.toInt()).toShort())
        )
        val extendedBuilder = builder.append(sdkInt)
            .append(TextCipher.decrypt("", (KeyTable.next() xor 0xffffc3ee.toInt()).toShort()))
            .append(device)
        deviceInfo = W_2.c(
            extendedBuilder.append(TextScrambler.unscramble("", (RandomSource.next() xor 0xe62.inv()).toShort())),
            model,
            separator,
            product,
            StringUnmasker.unmask("", (SeedSource.next() xor 0x6a3e).toShort(), (SeedSource.next() xor 0x128a).toShort())
        )

        // Resolves the log directory reflectively from the context
        val targetClass = Class.forName(
            TextCipher.decryptWithKeys(
                "",
                (KeyStream.next() xor 0xffffcd59.toInt()).toShort(),
                (KeyStream.next() xor 0xffff8fb3.toInt()).toShort()
            )
        )
        // With no parameter types given, getMethod matches only a public no-argument method, and a
        // missing class or method throws out of the constructor.
        val directoryGetter = targetClass.getMethod(
            TextScrambler.unscrambleWithKeys(
                "",
                (SlotTable.next() xor 0x786b).toShort(),
                (SlotTable.next() xor 0x5e47).toShort()
            )
        )
        // InvocationTargetException is unwrapped so callers see the method's own exception, and a
        // wrapper without a cause ends in a NullPointerException from !!.
        val result = try {
            directoryGetter.isAccessible = true
            directoryGetter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // A null or non-File result fails this cast and aborts construction.
        val directory = result as File
        logFile = File(
            directory,
            TextScrambler.restore(
                "",
                (KeyStream.next() xor 0xffff9e7e.toInt()).toShort(),
                (KeyStream.next() xor 0xffffcd80.toInt()).toShort()
            )
        )
    }

    /**
     * The previous dump is deleted first so the file holds only this run's output. logcat -d dumps
     * the buffer and exits, -f writes it to the file, and waitFor blocks until it is done. An
     * IOException leaves the file absent or empty and is only logged.
     */
    fun dumpLogcat() {
        deleteLogFile()
        val file = logFile
        try {
            if (!file.exists()) file.createNewFile()
            runtime.exec("logcat -df ${file.absolutePath}").waitFor()
        } catch (e: IOException) {
            if (MobileIdLog.enabled) {
                MobileIdLog.logger.error(
                    "$TAG.mobileID.Log",
                    "Unable to dump logs",
                    e
                )
            }
        }
    }

    fun deleteLogFile() {
        val file = logFile
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * The file is deleted as soon as sendEmail returns, so sendEmail must be finished with it by
     * then.
     */
    fun sendFeedback() {
        val file = logFile
        emailFeedback.sendEmail(deviceInfo, file)
        deleteLogFile()
    }

    companion object {
        const val LOG_FILE_NAME = "logcat.txt"
    }
}
