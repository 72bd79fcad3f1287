/*
 * Turns a set of encoded image frames into a repeating forward-then-backward animation and shows
 * it in the view. loadSuspend runs buildAnimation on the IO dispatcher. There, imageProcessor
 * supplies the frame bytes and decodeFrame turns each one into a BitmapDrawable. It then switches
 * to the main thread to attach and start the result. decodeFrame gets a Resources object through a
 * reflective call on the context, and rotates each bitmap first when the config gives a rotation.
 */
package app.display

import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import app.document.FieldConfig
import app.loader.NameDecoder
import app.loader.PairKeyDecoder
import app.loader.RandomSource
import app.loader.RandomSource3
import app.loader.StringDecoder
import app.loader.TextDecoder
import app.loader.TimeSeedGenerator
import app.result.rotate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.InvocationTargetException

class AnimatedImageView(
    context: Context, private val config: FieldConfig,
    v: Map<String, String>,
    internal val imageBytes: ByteArray,
    private val imageProcessor: suspend () -> Array<ByteArray>
) : TintedImageView(context, config, v), SuspendLoader {

    /**
     * View changes must happen on the main thread, so only setImageDrawable and start run there,
     * while decoding stays on IO.
     */
    override suspend fun loadSuspend() {
        withContext(Dispatchers.IO) {
            val animation = buildAnimation()
            withContext(Dispatchers.Main) {
                setImageDrawable(animation)
                animation.start()
            }
        }
    }

    internal suspend fun buildAnimation(): AnimationDrawable {
        val transformed = imageProcessor()
        val drawable = AnimationDrawable()
        val frames = transformed.map(::decodeFrame)
        val sequence = ArrayList(frames)
        // Frames play forward and then backward.
        sequence.addAll(sequence.reversed())
        for (x in sequence) {
            // Each slot gets 2000 divided by the slot count, using integer division; for example,
            // 3 frames give 6 slots of 333 ms each, and the last frame is listed twice in a row
            // where the order turns. An empty frame array adds no frames.
            drawable.addFrame(x, 2000 / sequence.size)
        }
        return drawable
    }

    fun decodeFrame(frame: ByteArray): BitmapDrawable {
        // decodeByteArray yields null for bytes it cannot decode, and that null bitmap is passed
        // on without being rotated.
        val raw = BitmapFactory
            .decodeByteArray(frame, 0, frame.size)
        val rotation = config.rotation
        if (rotation != null) {
            val angle = rotation.toInt()
            // The resources getter is looked up reflectively through encoded names.
            val classSeed = TimeSeedGenerator.seed()
            val owner = Class.forName(
                StringDecoder.decode(
                    "",
                    (((-8749).inv() and classSeed) or (classSeed.inv() and 0x222c.inv())).toShort(),
                    (TimeSeedGenerator.seed() xor 0xffffbebc.toInt()).toShort()
                )
            )
            val methodSeed = RandomSource.seed()
            val getter = owner.getMethod(
                NameDecoder.decode("", ((1334.inv() and methodSeed) or (methodSeed.inv() and 0x536)).toShort())
            )
            // Unwrapping InvocationTargetException rethrows the getter's own exception to whoever
            // called decodeFrame.
            val result: Any? = try {
                getter.isAccessible = true
                getter.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val resources = result as Resources?
            return BitmapDrawable(resources, raw?.let { it.rotate(angle.toFloat()) })
        }
        // Without a rotation, the class and method names come from other decoders and seeds, and
        // the bitmap is used as decoded.
        val classSeed = RandomSource.seed()
        val owner = Class.forName(
            TextDecoder.decode("", ((classSeed or 0x145) and (classSeed.inv() or 325.inv())).toShort())
        )
        val firstSeed = RandomSource3.seed()
        val secondSeed = RandomSource3.seed()
        val getter = owner.getMethod(
            PairKeyDecoder.decode(
                "",
                (((-4119).inv() and firstSeed) or (firstSeed.inv() and 0x1016.inv())).toShort(),
                (((-5163).inv() and secondSeed) or (secondSeed.inv() and 0x142a.inv())).toShort()
            )
        )
        val result: Any? = try {
            getter.isAccessible = true
            getter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val resources = result as Resources?
        return BitmapDrawable(resources, raw)
    }
}
