/*
 * Forwards analytics events to one EventSink listener, gated by the enabled flag. Both log and
 * flush go through dispatchInternal, which picks a branch from the remainder of a code against
 * nEvent. One branch stores an event's name and data, and the other asks the listener to observe
 * with the nested UnitCallback and ThrowableLogger objects. listener must be assigned before
 * either branch runs while enabled is true.
 */
package app.biometric.ui

import app.loader.RandomSource3
import com.dramevik.capture.document.analytics.event.Event
import java.util.Objects

object EventBus {
    /**
     * Recomputed on every read, so each dispatch divides by a fresh value from RandomSource3. A
     * zero result would make the remainder throw ArithmeticException.
     */
    private val nEvent:Int get() = 0xebdd660 xor RandomSource3.nextInt3()
    lateinit var listener: EventSink

    @JvmField
    var enabled: Boolean = false

    fun log(
        event: Event,
    ) {
        dispatchInternal(a=18699, b = arrayOf(event))
    }

    fun flush() {
        dispatchInternal(a=645083)
    }

    private fun dispatchInternal(a:Int,vararg b:Any?):Any? {
        // Codes whose remainder matches no branch fall through and return null.
        when(a%nEvent){
            1->{val event=b[0] as Event;
            if (enabled) {
                Objects.toString(event.eventType)

                Objects.toString(event.data)
                // Passes the event type's name rather than the type object, along with the event's
                // raw data.
                listener.store(
                    event.eventType.eventName,

                    event.data
                )
            }}
            2->{if (enabled) {
                listener.observe(
                    UnitCallback,

                    ThrowableLogger,
                )
            }}
    }
    return null
    }

    fun dispatch(a:Int,vararg b:Any?):Any?{
        return dispatchInternal(a,*b)
    }

    object ThrowableLogger:Function1<Throwable, Unit> {
        private val neThrowableLogger:Int get() = 0xebdd660 xor RandomSource3.nextInt3()
        private fun dispatchInternal(a:Int,vararg b:Any?):Any?{
            when(a%neThrowableLogger){
                5980-> {
                    Objects.toString(b[0] as Throwable)
                    return Unit
                }
            }
            return null
        }
        override fun invoke(p1: Throwable) {
            return dispatchInternal(a = 464081,b = arrayOf(p1)) as Unit
        }

        fun dispatch(a:Int,vararg b:Any?):Any?{
            return dispatchInternal(a,*b)
        }
    }

    object UnitCallback:Function0<Unit> {
        private val nUnitCallback:Int get() = 0xebdd660 xor RandomSource3.nextInt3()
        private fun dispatchInternal(a:Int,vararg b:Any?):Any?{
            when(a%nUnitCallback){
                5979-> return Unit
            }
            return null
        }
        override fun invoke(): Unit {
            return dispatchInternal(a = 819342) as Unit
        }

        fun dispatch(a:Int,vararg b:Any?):Any?{
            return dispatchInternal(a,*b)
        }
    }
}
