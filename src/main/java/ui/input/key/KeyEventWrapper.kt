/*
 * Wraps an android.view.KeyEvent in an inline value class and exposes it, a string form and
 * equality checks through remainder-selected dispatch on the nWrapper divisor. nativeEvent hands
 * back the wrapped event. The companion compares a raw event either against another wrapper or
 * against a second raw event.
 */
package ui.input.key

import android.view.KeyEvent
import app.loader.RandomSource3

private val nWrapper:Int get() = 0xebdd660 xor RandomSource3.nextInt3()
@JvmInline
public value  class KeyEventWrapper(
    @PublishedApi
    internal val nativeKeyEvent: android.view.KeyEvent) {
    private fun dispatchInternal(a:Int,vararg b:Any?):Any?{
        when(a%nWrapper){
            1->return nativeKeyEvent
            4180->return equalsImpl(nativeKeyEvent, b[0])
            5774->return nativeKeyEvent.hashCode()
            8505->return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
        }
        return null
    }
    public fun nativeEvent(): KeyEvent {
        return dispatchInternal(299169) as KeyEvent
    }
    // A value class takes its equality and hash from its value (the dispatch cases 4180/5774 give the same).
    override fun toString(): String {
        return dispatchInternal(877962) as String
    }
    fun dispatch(a:Int,vararg b:Any?):Any?{
        return dispatchInternal(a,*b)
    }
    companion object{
        fun dispatchStatic(a:Int,vararg b:Any?):Any?{
            when(a%nWrapper){
                // Matches only when other is a KeyEventWrapper whose wrapped event equals the
                // given one by KeyEvent's own equals.
                3->return b[1] is KeyEventWrapper && (b[0] as KeyEvent)==(b[1] as KeyEventWrapper).nativeKeyEvent
                // Casts both arguments to KeyEvent, so a null or another type throws before the
                // comparison.
                4->return (b[0] as android.view.KeyEvent)==(b[1] as android.view.KeyEvent)
            }
            return null
        }

        fun equalsImpl(
            event: KeyEvent,
            other: Any?,
        ): Boolean{
            return dispatchStatic(215030,event,other) as Boolean
        }

        /**
         * Returns whether this KeyEvent is logically equal to [other]
         */
        fun nativeEquals(
            event: KeyEvent,
            other: KeyEvent,
        ): Boolean{
            return dispatchStatic(364615,event,other) as Boolean
        }
    }
}
