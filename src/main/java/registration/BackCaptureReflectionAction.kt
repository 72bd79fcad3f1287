/*
 * Gets the CaptureIdBackImageModel from the activity through a reflected method whose class and
 * method names are decoded at run time. It then reports a process event on that model and resets
 * its attempt and dialog counters.
 */
package registration

import app.loader.RandomSource
import app.loader.RandomSource2
import app.loader.StringDecoder
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back.CaptureIdBackImageActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdBackImageModel
import event.ProcessEvent
import java.lang.reflect.InvocationTargetException

internal class BackCaptureReflectionAction(
    private val activity: CaptureIdBackImageActivity,
) : () -> Unit {
    override fun invoke() {
        val type = Class.forName(
            StringDecoder.decodeSummed("", (RandomSource2.seed() xor 0xffffe3b2.toInt()).toShort())
        )
        val method = type.getMethod(
            StringDecoder.decodeKeyed("", (RandomSource.seed() xor 0x2daf).toShort())
        )
        // A failure inside the reflected method arrives wrapped in InvocationTargetException, so
        // its cause is rethrown to surface the original exception.
        val result = try {
            method.isAccessible = true
            method.invoke(activity)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val state = result as CaptureIdBackImageModel
        state.errorReporter.report(ProcessEvent(60302))
        state.attemptCounter.reset()
        state.dialogCounter.reset()
    }

}
