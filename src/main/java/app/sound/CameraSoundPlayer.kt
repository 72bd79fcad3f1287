/*
 * Plays a camera click sound, but only when the notification stream volume is nonzero. The audio
 * manager is obtained by reflection: the class name, parameter type, method name and argument are
 * each decoded at run time from key tables, and the method is then invoked on the context.
 * Playback first tries a MediaPlayer on a decoded URI. If that player cannot be created, it falls
 * back to the bundled click played through a single-stream SoundPool.
 */
package app.sound

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.net.Uri
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeyTable
import app.loader.PairKeyDecoder
import app.loader.SeedTable
import app.loader.SlotTable
import app.loader.StringDecoder
import com.dortavan.eid.R
import java.lang.reflect.InvocationTargetException

internal class CameraSoundPlayer(private val context: Context) {

    private companion object {
        val EMPTY_TAG = ""
    }

    /**
     * Returns the id that playSound expects; the load priority argument is 0.
     */
    private fun SoundPool.loadSound(soundResource: Int): Int {
        return load(context, soundResource, 0)
    }

    private fun SoundPool.playSound(soundId: Int) {
        val NO_PRIORITY = 0
        val NO_LOOP = 0
        val PLAY_AT_NORMAL_RATE = 1f
        val FULL_LEFT_VOLUME = 1f
        val FULL_RIGHT_VOLUME = 1f

        // Plays the sound once at normal rate, with both channels at full volume and the lowest
        // priority.
        play(
            soundId,
            FULL_LEFT_VOLUME,
            FULL_RIGHT_VOLUME,
            NO_PRIORITY,
            NO_LOOP,
            PLAY_AT_NORMAL_RATE
        )
    }

    fun playCameraSound() {
        // Decode the argument of the reflective lookup below, one code point at a time
        val argumentKey = (KeyTable.value() xor -905).toShort()
        val argumentOffset = (KeyTable.value() xor -30747).toShort()
        val decoded = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is turned into its index within its codec, shifted back by the key
            // plus its position and forward by the offset, and then turned back into a code point.
            decoded[index] = codec.fromIndex(codec.toIndex(codePoint) - (argumentKey + index) + argumentOffset)
            index++
        }
        val argument = String(decoded, 0, index)

        val targetClass = Class.forName(
            StringDecoder.decodeClassName("", (KeyTable.value() xor -1512).toShort())
        )
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(StringDecoder.decodeParameterType("", (KeyTable.value() xor -11857).toShort()))
        )
        val lookupMethod = targetClass.getMethod(
            PairKeyDecoder.decode(
                "",
                (SlotTable.value() xor -5726).toShort(),
                (SlotTable.value() xor -25661).toShort()
            ),
            *parameterTypes
        )
        // An exception thrown by the invoked method arrives wrapped in InvocationTargetException;
        // its cause is rethrown so callers see the original exception.
        val service = try {
            lookupMethod.isAccessible = true
            lookupMethod.invoke(context, argument)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val audioService = service as AudioManager

        // A muted notification stream suppresses both playback paths.
        if (audioService.getStreamVolume(AudioManager.STREAM_NOTIFICATION) != 0) {
            val mediaPlayer = MediaPlayer.create(
                context,
                Uri.parse(StringDecoder.decodeUri("", (SeedTable.value() xor -17883).toShort()))
            )
            // MediaPlayer.create returns null when the URI cannot be prepared, and that case
            // selects the SoundPool fallback.
            if (mediaPlayer != null) {
                mediaPlayer.start()
            } else {
                // Fallback
                val soundPool = SoundPool(1, AudioManager.STREAM_NOTIFICATION, 0)
                val soundId = soundPool.loadSound(R.raw.camera_click)
                soundPool.playSound(soundId)
            }
        }
    }
}
