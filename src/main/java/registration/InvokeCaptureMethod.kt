/*
 * Function object that, when called, finds a class and one of its public no-argument methods by
 * reflection and invokes that method on the owner's lazily created model.
 */
package registration

import app.loader.NetUtils
import app.loader.ProtocolUtil
import app.loader.RandomSource3
import app.loader.SeedSource
import java.lang.reflect.InvocationTargetException

class InvokeCaptureMethod(private val owner: TutorialBaseActivity) : () -> Unit {
    override fun invoke() {
        // Reading modelLazy.value creates the model if needed, so the reflective call always has a
        // receiver.
        val model = owner.modelLazy.value
        // The no-argument method is looked up and invoked by reflection
        val targetClass = Class.forName(
            NetUtils.decode("", (RandomSource3.key() xor 0x90f).toShort())
        )
        val method = targetClass.getMethod(
            ProtocolUtil.decode(
                "",
                (SeedSource.key() xor -11130).toShort(),
                (SeedSource.key() xor -12571).toShort()
            )
        )
        try {
            method.isAccessible = true
            method.invoke(model)
        } catch (e: InvocationTargetException) {
            // Unwrapping InvocationTargetException rethrows the target method's own exception, so
            // callers see it without the reflection wrapper.
            throw e.cause!!
        }
    }
}
