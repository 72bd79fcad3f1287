package registration

import app.loader.NetUtils
import app.loader.ProtocolUtil
import app.loader.RandomSource3
import app.loader.SeedSource
import enrollment2.EnrollmentCancel
import java.lang.reflect.InvocationTargetException

class InvokeCaptureMethod(private val owner: TutorialBaseActivity) : () -> Unit {
    override fun invoke() {
        val owner2 = owner.modelLazy.value as EnrollmentCancel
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
            method.invoke(owner2)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
