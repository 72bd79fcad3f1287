/*
 * Observes a Boolean stream for the email screen. On each change it resolves a class and a
 * no-argument method whose names are decoded from keys mixed with run-time seeds. It calls that
 * method on the activity and refreshes the EnterEmailViewModel it returns.
 */
package registration

import androidx.lifecycle.Observer
import app.loader.NetUtils
import app.loader.RandomSource2
import app.loader.RandomSource3
import app.loader.StringDecoder
import com.dramevik.mobileid.enrollment.base.registration.ui.emailinfo.EnterEmailActivity
import java.lang.reflect.InvocationTargetException

internal class EmailErrorObserver(
    private val activity: EnterEmailActivity,
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // The value is a non-null Boolean, so this block runs for both true and false, and the
        // value itself is never read.
        value?.let {
            val firstSeed = RandomSource3.seed()
            val secondSeed = RandomSource3.seed()
            val type = Class.forName(
                NetUtils.decodeText(
                    "",
                    (((-29424).inv() and firstSeed) or (firstSeed.inv() and 0x72ef.inv())).toShort(),
                    ((secondSeed or 0xffffc87f.toInt()) and (secondSeed.inv() or (-14209).inv())).toShort()
                )
            )
            val thirdSeed = RandomSource2.seed()
            val method = type.getMethod(
                StringDecoder.decodeMasked(
                    "",
                    (((-12523).inv() and thirdSeed) or (thirdSeed.inv() and 0x30ea.inv())).toShort()
                )
            )
            // The InvocationTargetException is unwrapped, so callers see whatever the reflected
            // method threw rather than the reflection wrapper.
            val result = try {
                method.isAccessible = true
                method.invoke(activity)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            (result as EnterEmailViewModel).refreshState()
        }
    }
}
