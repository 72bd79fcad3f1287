/*
 * Ends an enrollment from its activity: invoke routes a fixed code into dispatch, which first
 * sends an ENROLLMENT_END analytics event carrying the transaction id, then calls a no-argument
 * method reflectively on the activity's EnrollmentCancel dependency. Both dependencies are read
 * through the activity's Lazy holders, so reading value may initialize them on first use.
 */
package registration

import analytics.AnalyticsEvents
import com.dramevik.mobileid.enrollment.base.registration.ui.EndEnrollmentActivity
import enrollment2.EnrollmentCancel
import app.loader.KeyedDecoder
import app.loader.RandomSource3
import app.loader.SeedSource
import app.loader.XorDecoder
import java.lang.reflect.InvocationTargetException

class EndEnrollmentActivityAction(
    private val activity: EndEnrollmentActivity
) : Function0<Unit> {
    override fun invoke() {
        dispatch(286449)
    }

    private fun dispatch(code: Int, vararg args: Any?): Any? {
        // The divisor is recomputed from RandomSource3 on every call; any remainder other than
        // 5979 skips both steps and returns null.
        when (code % (0xebdd660 xor RandomSource3.nextInt3())) {
            5979 -> {
                val value: EnrollmentEventLogger = activity.firstDependencyLazy.value
                // The event is built and sent before the cancellation step, so it is recorded even
                // if the reflective call below throws.
                TransactionIdAdder.addTransactionId(
                    AnalyticsEvents.AnalyticsEventBuilder(
                        value.eventSource,
                        EnrollmentEventLogger.EventType.ENROLLMENT_END.value
                    ), value.transactionId
                ).build().send()
                val enrollmentCancel: EnrollmentCancel = activity.secondDependencyLazy.value
                // The target class and method names are decoded at runtime and invoked reflectively
                val classSeed = RandomSource3.nextInt3()
                val targetClass =
                    Class.forName(
                        XorDecoder.decodeXorChars(
                            "",
                            ((-2067).inv() and classSeed or (classSeed.inv() and 0x812.inv())).toShort()
                        )
                    )
                val paramTypes = arrayOf<Class<*>>()
                val noArgs = arrayOfNulls<Any>(0)
                val methodSeed = SeedSource.nextSeed()
                val method = targetClass.getMethod(
                    KeyedDecoder.decodeWithKey(
                        "",
                        ((methodSeed or 0xfffff3c2.toInt()) and (methodSeed.inv() or (-3134).inv())).toShort()
                    ), *paramTypes
                )
                try {
                    method.isAccessible = true
                    method.invoke(enrollmentCancel, *noArgs)
                } catch (e: InvocationTargetException) {
                    // Unwraps the reflection wrapper so callers see the invoked method's own
                    // exception rather than InvocationTargetException.
                    throw e.cause!!
                }
                return Unit
            }

            else -> return null
        }
    }
}
