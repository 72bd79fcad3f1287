package app.email

import android.content.Context
import android.os.Build
import androidx.appcompat.widget.W_2
import androidx.constraintlayout.core.parser.b_2
import androidx.room.L_2
import app.config5.EndpointSettings
import app.config5.SettingsProvider
import app.loader.ArchiveUtil
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeyTable
import app.loader.MersenneTwister
import app.loader.NativeUtils
import app.loader.ProtocolUtil
import app.loader.RandomSource
import app.loader.RandomSource3
import app.loader.SeedSource
import app.loader.SeedTable
import app.loader.SlotTable
import app.loader.StringDecoder
import app.loader.TextCodec
import app.loader.TextUtils2
import app.loader.TimeSeedGenerator
import java.io.File
import java.lang.reflect.InvocationTargetException

class FeedbackLog(
    context: Context,
    val emailFeedback: EmailComposer,
    val runtime: Runtime,
    settings: SettingsProvider
) {
    val deviceInfo: String
    val logFile: File

    init {
        val settingsClassSeed = SeedSource.nextInt()
        val settingsClass = Class.forName(
            ArchiveUtil.decodeSingle("", ((settingsClassSeed or 0xffff8c09.toInt()) and (settingsClassSeed.inv() or (-29687).inv())).toShort())
        )
        val authGetterSeed = TimeSeedGenerator.nextInt()
        val authGetter = settingsClass.getMethod(
            TextUtils2.decodeSingle("", (((-19222).inv() and authGetterSeed) or (authGetterSeed.inv() and 0x4b15.inv())).toShort())
        )
        val authSettings = try {
            authGetter.isAccessible = true
            authGetter.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val baseUrl = (authSettings as EndpointSettings).authUrl

        // Decodes the class name used for the second settings lookup
        val classFirstSeed = RandomSource.nextInt()
        val classFirstKey = (((-32121).inv() and classFirstSeed) or (classFirstSeed.inv() and 0x7d78.inv())).toShort()
        val classSecondSeed = RandomSource.nextInt()
        val classSecondKey = (((-23231).inv() and classSecondSeed) or (classSecondSeed.inv() and 0x5abe.inv())).toShort()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val ch = classCursor.nextChar()
            val codec = CharCodec.forIndex(ch)
            val offset = codec.offsetOf(ch)
            classCodes[classLength] = codec.transform(classFirstKey + classLength + offset + classSecondKey)
            classLength++
        }
        val remoteClass = Class.forName(String(classCodes, 0, classLength))
        val remoteGetterSeed = RandomSource.nextInt()
        val remoteGetterStep = RandomSource.nextInt()
        val remoteGetter = remoteClass.getMethod(
            ArchiveUtil.decodeString(
                "",
                (((-18349).inv() and remoteGetterSeed) or (remoteGetterSeed.inv() and 0x47ac.inv())).toShort(),
                ((remoteGetterStep or 0xffffb4ac.toInt()) and (remoteGetterStep.inv() or (-19284).inv())).toShort()
            )
        )
        val remoteSettings = try {
            remoteGetter.isAccessible = true
            remoteGetter.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val tag = (remoteSettings as EndpointSettings).remoteConfig.format(true)

        val propertySeed = KeyTable.getSize()
        val propertyStep = KeyTable.getSize()
        val property = System.getProperty(
            TextUtils2.decodeShifted(
                "",
                (((-4523).inv() and propertySeed) or (propertySeed.inv() and 0x11aa.inv())).toShort(),
                ((propertyStep or 0xfffff8db.toInt()) and (propertyStep.inv() or (-1829).inv())).toShort()
            )
        )
        val incremental = Build.VERSION.INCREMENTAL
        val sdkInt = Build.VERSION.SDK_INT
        val device = Build.DEVICE
        val model = Build.MODEL
        val product = Build.PRODUCT
        val prefixSeed = RandomSource.nextInt()
        val prefix = TextUtils2.decodeRotated(
            "",
            ((prefixSeed or 0xffffd156.toInt()) and (prefixSeed.inv() or (-11946).inv())).toShort(),
            (RandomSource.nextInt() xor 0xffffab12.toInt()).toShort()
        )
        val labelSeed = RandomSource.nextInt()
        val builder = b_2.b(
            prefix,
            baseUrl,
            StringDecoder.decodeSimple("", (((-26398).inv() and labelSeed) or (labelSeed.inv() and 0x671d.inv())).toShort()),
            tag,
            ProtocolUtil.decodeString("", (SeedSource.nextInt() xor 0xffffae84.toInt()).toShort())
        )

        // Decodes the separator placed between the entries
        val separatorSeed = (MersenneTwister.nextInt() xor 0x513d).toShort()
        val separatorStepSeed = MersenneTwister.nextInt()
        val separatorStep = ((separatorStepSeed or 0x6ce3) and (separatorStepSeed.inv() or 27875.inv())).toShort()
        val separatorCodes = IntArray("".length)
        val separatorCursor = CharCursor("")
        var separatorLength = 0
        while (separatorCursor.hasNext()) {
            val ch = separatorCursor.nextChar()
            val codec = CharCodec.forIndex(ch)
            val offset = codec.offsetOf(ch)
            val mixed = (separatorLength * separatorStep) xor separatorSeed.toInt()
            separatorCodes[separatorLength] = codec.transform((mixed and offset) + (mixed or offset))
            separatorLength++
        }
        val separator = String(separatorCodes, 0, separatorLength)

        val versionSeed = MersenneTwister.nextInt()
        L_2.a(
            builder,
            property,
            separator,
            incremental,
            StringDecoder.decodeSummed("", ((27299.inv() and versionSeed) or (versionSeed.inv() and 0x6aa3)).toShort())
        )
        builder.append(sdkInt)
        val deviceSeed = SlotTable.nextInt()
        val deviceStep = SlotTable.nextInt()
        builder.append(
            NativeUtils.decodeShifted(
                "",
                ((deviceSeed or 0xfffff4c2.toInt()) and (deviceSeed.inv() or (-2878).inv())).toShort(),
                ((deviceStep or 0xfffff226.toInt()) and (deviceStep.inv() or (-3546).inv())).toShort()
            )
        ).append(device)
        val modelSeed = SeedTable.nextInt()
        builder.append(
            StringDecoder.decodeSubtracted("", ((modelSeed or 0x2763) and (modelSeed.inv() or 10083.inv())).toShort())
        )
        val suffixSeed = RandomSource.nextInt()
        this.deviceInfo = W_2.c(
            builder,
            model,
            separator,
            product,
            StringDecoder.decodeDoubled("", ((suffixSeed or 0xffff98b0.toInt()) and (suffixSeed.inv() or (-26448).inv())).toShort())
        )

        val contextClassSeed = SeedSource.nextInt()
        val contextClass = Class.forName(
            TextCodec.decodeString(
                "",
                (((-31590).inv() and contextClassSeed) or (contextClassSeed.inv() and 0x7b65.inv())).toShort(),
                (SeedSource.nextInt() xor 0xffffc788.toInt()).toShort()
            )
        )
        val directoryGetterSeed = SlotTable.nextInt()
        val directoryGetter = contextClass.getMethod(
            StringDecoder.decodeIndexed("", (((-22406).inv() and directoryGetterSeed) or (directoryGetterSeed.inv() and 0x5785.inv())).toShort())
        )
        val directoryResult = try {
            directoryGetter.isAccessible = true
            directoryGetter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val directory = directoryResult as File
        val fileName = StringDecoder.decodeMasked("", (TimeSeedGenerator.nextInt() xor 0xffffa2eb.toInt()).toShort())
        this.logFile = File(directory, fileName)
    }

    private fun dispatchCall(id: Int, vararg args: Any?): Any? {
        var result: Boolean? = null
        when (id % (0xebdd660 xor RandomSource3.nextInt3())) {
            1 -> {
                val file = logFile
                if (file.exists()) {
                    file.delete()
                }
            }
            2 -> {
                val file = logFile
                result = file.exists() && file.length() > 0L
            }
            else -> return null
        }
        return result
    }

    fun deleteLogFile() {
        dispatchCall(869458)
    }

    fun hasLogFile(): Boolean {
        return dispatchCall(345915) as Boolean
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchCall(id, *args)
    }

    companion object {
        private const val EMPTY_TAG = ""
    }
}
