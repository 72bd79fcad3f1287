/*
 * Starts activation by reflectively calling a no-argument method on the activity's data service
 * and returning the Job it produces. The class name and the method name are both decoded at
 * runtime.
 */
package registration

import com.dramevik.mobileid.enrollment.base.registration.ui.ActivateEnrollmentActivity
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.RandomSource
import app.loader.SeedSource
import app.loader.StringDecoder
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.Job

class StartActivationLambda(
    private val activity: ActivateEnrollmentActivity
) : suspend () -> Job {
    override suspend fun invoke(): Job {
        val service = activity.dataService.value
        val serviceClass = Class.forName(StringDecoder.decodeName("", (RandomSource.seed() xor 0x7670).toShort()))
        // the activation method name is decoded character by character
        val key = (SeedSource.seed() xor 0x53f4).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // Each character's code is lowered by the key plus its index, so the shift grows by
            // one per position. For example, with a key of 5, the character at index 2 drops by 7.
            codes[count] = codec.fromCode(codec.toCode(ch) - (key + count))
            count++
        }
        // count equals the number of decoded characters, so the name is built only from the filled
        // codes.
        val method = serviceClass.getMethod(String(codes, 0, count))
        val result = try {
            method.isAccessible = true
            method.invoke(service)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast throws ClassCastException if the method returns anything other than a Job.
        return result as Job
    }

}
