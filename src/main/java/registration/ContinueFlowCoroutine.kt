/*
 * Continues the flow once a document image has been reviewed. The outer runner wraps the result
 * work in an event from the owner's factory, sends it on the network event channel, and then
 * disables the owner. The result runner saves the live bitmap as a JPEG under a key chosen by
 * side, but only when the front image differs from the cached one. It then loads the front, back
 * and back-data entries, builds the image list, and calls a capture method that it finds by
 * reflection as a suspending call. Last, it navigates with the result on the main dispatcher.
 */
package registration

import android.graphics.Bitmap
import codec.ByteEncoder
import crypto.EncodedValue
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentReviewViewModel
import app.auth2.DocumentImage
import app.auth2.DocumentSide
import enrollment.EnrollmentResult
import java.io.ByteArrayOutputStream
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import codec.CodePointCursor
import decoding.GlyphMap
import app.loader.KeySeed
import app.loader.MaskSeed
import app.loader.PairSeed
import strings.PairedCipher
import app.loader.ShortCipher
import app.loader.SplitCipher
import decoder.TableSeed
import app.loader.TextCipher

internal class ContinueFlowCoroutine(
    private val owner: DocumentReviewViewModel
) {

    suspend fun run() {
        // The result coroutine is only wrapped inside the event here, not run. Because send is a
        // suspending call, isEnabled is cleared only after the event has been handed to the
        // channel.
        owner.eventFactory.create {
            ContinueFlowResultCoroutine(owner).run()
        }.also { event ->
            owner.networkEventChannel.send(event)
        }
        owner.isEnabled.update(false)
    }


    class ContinueFlowResultCoroutine(
        private val owner: DocumentReviewViewModel
    ) {

        suspend fun run() {
            // The cast throws if the front image value is null or is not a Bitmap.
            val frontImage = owner.frontImage.value as Bitmap
            // sameAs compares pixel content, and it returns false when cachedImage is null. When
            // the two match, nothing is re-saved and the stored entries are loaded as they are.
            // When they differ, the bitmap saved is the live one, not frontImage.
            if (!frontImage.sameAs(owner.cachedImage)) {
                val bitmap = owner.imageLive.currentBitmap()
                val encoded = ByteArrayOutputStream().run {
                    // Quality 100 is the highest JPEG setting. The compressed bytes collect in the
                    // stream and are then passed whole to ByteEncoder.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
                    ByteEncoder.encode(this.toByteArray())
                }

                val imageContext = owner.session.images
                // The side decides which storage key the encoded image is saved under.
                when (owner.side) {
                    DocumentSide.FRONT -> {
                        val seed = KeySeed.current()
                        imageContext.save(
                            TextCipher.unscramble("", (((-24364).inv() and seed) or (seed.inv() and 0x5f2b.inv())).toShort()),
                            encoded
                        )
                    }

                    DocumentSide.BACK -> {
                        val shiftSeed = KeySeed.current()
                        val shift = (((-22328).inv() and shiftSeed) or (shiftSeed.inv() and 0x5737.inv())).toShort()
                        val offsetSeed = KeySeed.current()
                        val offset = ((offsetSeed or 0xffffbb8b.toInt()) and (offsetSeed.inv() or (-17525).inv())).toShort()
                        val cursor = CodePointCursor("")
                        val decoded = IntArray("".length)
                        var index = 0
                        // Each code point produces exactly one output value, so an array sized to
                        // the string's char count is always big enough. index counts the filled
                        // slots, and the String is built from those slots only.
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val glyphs = GlyphMap.of(codePoint)
                            decoded[index] = glyphs.charAt(glyphs.offsetOf(codePoint) - (shift + index) + offset)
                            index++
                        }
                        imageContext.save(String(decoded, 0, index), encoded)
                    }
                }
            }

            val captureUseCase = owner.captureUseCase
            val side = owner.side
            val frontSeed = MaskSeed.current()
            val front = owner.session.images
                .load(TextCipher.unmask("", (((-15242).inv() and frontSeed) or (frontSeed.inv() and 0x3b89.inv())).toShort()))
                .orEmpty()
            val backFirstKey = (KeySeed.current() xor 0xffffc789.toInt()).toShort()
            val backSecondSeed = KeySeed.current()
            val back = owner.session.images
                .load(
                    PairedCipher.decode(
                        "",
                        backFirstKey,
                        (((-9063).inv() and backSecondSeed) or (backSecondSeed.inv() and 0x2366.inv())).toShort()
                    )
                )
                .orEmpty()
            val dataSeed = KeySeed.current()
            val backImageData = owner.session.images
                .load(TextCipher.untwist("", (((-19576).inv() and dataSeed) or (dataSeed.inv() and 0x4c77.inv())).toShort()))
                .orEmpty()
            // The list holds zero, one or two entries, with the front always first. The back data
            // is attached only when a back image exists, and it may itself be empty.
            val images = buildList<DocumentImage> {
                if (front.isNotEmpty()) {
                    add(DocumentImage.FrontImage(front))
                }
                if (back.isNotEmpty()) {
                    add(DocumentImage.BackImage(back, EncodedValue.Factory.from(backImageData.toByteArray()).value))
                }
            }

            val useCaseSeed = MaskSeed.current()
            // The class, the three parameter types and the method name are all resolved by name at
            // runtime. Class.forName throws ClassNotFoundException and getMethod throws
            // NoSuchMethodException when a lookup fails. getMethod also finds public methods only.
            val useCaseClass = Class.forName(
                TextCipher.unshuffle("", (((-3171).inv() and useCaseSeed) or (useCaseSeed.inv() and 0xc62.inv())).toShort())
            )
            val firstTypeSeed = PairSeed.current()
            val secondTypeSeed = PairSeed.current()
            val firstType = Class.forName(
                SplitCipher.decode(
                    "",
                    ((firstTypeSeed or 0xffffa6fe.toInt()) and (firstTypeSeed.inv() or (-22786).inv())).toShort(),
                    (((-453).inv() and secondTypeSeed) or (secondTypeSeed.inv() and 0x1c4.inv())).toShort()
                )
            )
            val typeShift = (KeySeed.current() xor 0xffff8adc.toInt()).toShort()
            val typeCursor = CodePointCursor("")
            val typeChars = IntArray("".length)
            var typeIndex = 0
            while (typeCursor.hasNext()) {
                val codePoint = typeCursor.next()
                val glyphs = GlyphMap.of(codePoint)
                val glyphOffset = glyphs.offsetOf(codePoint)
                typeChars[typeIndex] = glyphs.charAt(typeShift + typeShift + typeShift + typeIndex + glyphOffset)
                typeIndex++
            }
            val secondType = Class.forName(String(typeChars, 0, typeIndex))
            val thirdTypeSeed = KeySeed.current()
            val thirdType = Class.forName(
                ShortCipher.decode("", ((thirdTypeSeed or 0xffffc573.toInt()) and (thirdTypeSeed.inv() or (-14989).inv())).toShort())
            )
            val nameSeed = TableSeed.current()
            val nameShift = ((nameSeed or 0x3479) and (nameSeed.inv() or 13433.inv())).toShort()
            val nameCursor = CodePointCursor("")
            val nameChars = IntArray("".length)
            var nameIndex = 0
            while (nameCursor.hasNext()) {
                val codePoint = nameCursor.next()
                val glyphs = GlyphMap.of(codePoint)
                val glyphOffset = glyphs.offsetOf(codePoint)
                val keyTable = TextCipher.KEY_TABLE
                // The key table is indexed modulo its size, so names longer than the table wrap
                // around to its start. The bitwise expression below is shifted XOR tableKey.
                val tableKey = keyTable[nameIndex % keyTable.size].toInt()
                val shifted = nameShift + nameIndex
                nameChars[nameIndex] = glyphs.charAt(glyphOffset - ((shifted.inv() and tableKey) or (tableKey.inv() and shifted)))
                nameIndex++
            }
            val method = useCaseClass.getMethod(String(nameChars, 0, nameIndex), firstType, secondType, thirdType)

            // The use case method is suspending: it receives this coroutine's continuation and may suspend it.
            val event = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                try {
                    method.isAccessible = true
                    // invoke returns either the result or the suspension marker. In the first case
                    // it becomes the value directly; in the second, the coroutine resumes later
                    // with the result. The cast to EnrollmentResult throws if the value is
                    // anything else.
                    method.invoke(captureUseCase, side, images, continuation)
                } catch (e: InvocationTargetException) {
                    // This unwraps the reflection wrapper so callers see the use case's own
                    // exception. The !! throws NullPointerException if there is no cause.
                    throw e.cause!!
                }
            } as EnrollmentResult

            // Navigation is switched to the main dispatcher, whatever dispatcher the capture call
            // resumed on.
            withContext(Dispatchers.Main) {
                ShowResultCoroutine(owner, event).run()
            }
        }


        class ShowResultCoroutine(
            private val owner: DocumentReviewViewModel,
            private val event: EnrollmentResult
        ) {

            suspend fun run() {
                owner.navigator.navigate(event)
            }
        }
    }
}
