/*
 * Gets a CaptureIdFrontModel from the activity through reflection and resets it. The class name
 * and the method name are decoded at runtime from empty strings, using keys built from random
 * values combined bitwise with constants. The method is looked up with no parameters and called
 * with no arguments. On the returned model, ProcessEvent(60302) is reported to the error handler,
 * and then both the attempt counter and the restart counter are reset.
 */
package registration

import app.loader.MersenneTwister
import app.loader.NativeUtils
import app.loader.RandomSource2
import app.loader.StringDecoder
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front.CaptureIdFrontActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontModel
import event.ProcessEvent
import java.lang.reflect.InvocationTargetException

class CaptureIdFrontInitAction(private val activity: CaptureIdFrontActivity) : () -> Unit {

    override fun invoke() {
        // Obtains the front-capture model from the activity through a reflective call
        val classKey = RandomSource2.nextInt()
        val activityClass = Class.forName(
            StringDecoder.decode("", ((-13188).inv() and classKey or (classKey.inv() and 0x3383.inv())).toShort())
        )
        val parameterTypes = arrayOfNulls<Class<*>>(0)
        val arguments = arrayOfNulls<Any>(0)
        val methodKeyA = MersenneTwister.nextInt()
        val methodKeyB = MersenneTwister.nextInt()
        val method = activityClass.getMethod(
            NativeUtils.decode(
                "",
                ((-10997).inv() and methodKeyA or (methodKeyA.inv() and 0x2af4.inv())).toShort(),
                ((-30014).inv() and methodKeyB or (methodKeyB.inv() and 0x753d.inv())).toShort()
            ),
            *parameterTypes
        )
        val model = try {
            method.isAccessible = true
            method.invoke(activity, *arguments)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception in place of the reflection wrapper; if
            // there is no cause, the !! throws a NullPointerException instead.
            throw e.cause!!
        }
        (model as CaptureIdFrontModel).let {
            it.errorHandler.report(ProcessEvent(60302))
            it.attemptCounter.reset()
            it.restartCounter.reset()
        }
    }

}
