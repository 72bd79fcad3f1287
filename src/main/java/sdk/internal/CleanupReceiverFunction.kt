/*
 * Calls a method found by reflection on the manager's context, passing the broadcast receiver it
 * is given. It is shaped as a Function1 so it can be passed around as a callback. The target
 * class, the parameter type and the method name each come from a helper call that gets an empty
 * string and a key. If the reflected method throws, that exception is rethrown directly.
 */
package sdk.internal

import android.content.BroadcastReceiver
import java.lang.reflect.InvocationTargetException
import app.loader.Ji_2
import app.loader.KJ
import app.loader.OA
import app.loader.TJ
import app.loader.VJ
import app.loader.hV

internal class CleanupReceiverFunction(
    private val manager: MidEnrollmentMachine
) : Function1<BroadcastReceiver, Unit> {
    override fun invoke(receiver: BroadcastReceiver) {
        val context = manager.context
        // Each key read here is combined bitwise with a fixed constant and truncated to Short
        // before it is passed on.
        val classKey = OA.JF()
        val targetClass = Class.forName(
            KJ.xF("", ((17988.inv() and classKey) or (classKey.inv() and 0x4644)).toShort())
        )
        val paramKey = Ji_2.JF()
        val parameterType = Class.forName(
            TJ.kF("", (((-4172).inv() and paramKey) or (paramKey.inv() and 0x104b.inv())).toShort())
        )
        val nameKey = hV.JF()
        // Two separate reads are taken, because VJ.GF is given two keys for the method name.
        val nameKey2 = hV.JF()

        // Looked up reflectively and invoked on the manager's context with the receiver
        val method =
            targetClass.getMethod(
                VJ.GF(
                    "",
                    (((-9548).inv() and nameKey) or (nameKey.inv() and 0x254b.inv())).toShort(),
                    (((-19960).inv() and nameKey2) or (nameKey2.inv() and 0x4df7.inv())).toShort()
                ),
                parameterType
            )

        try {
            // Access checks are turned off before the call.
            method.isAccessible = true
            method.invoke(context, receiver)
        } catch (e: InvocationTargetException) {
            // Rethrows the cause rather than the reflection wrapper, so callers see the target
            // method's own exception.
            throw e.cause!!
        }
    }

}
