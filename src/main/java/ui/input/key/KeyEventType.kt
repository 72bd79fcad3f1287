/*
 * Wraps an Int key-event type code in an inline value class. Its toString and companion accessors
 * route through remainder-selected dispatch functions that share the nType divisor. The raw codes
 * are the file-level constants KeyUp, KeyDown and Unknown, and toString maps them to their names
 * and any other value to Invalid.
 */
package ui.input.key

import app.loader.RandomSource3

/**
 * Re-read from RandomSource3 on each access, so both dispatch functions divide by the value
 * current at call time.
 */
private val nType:Int get() = 0xebdd660 xor RandomSource3.nextInt3()
@JvmInline
public value  class KeyEventType(
    public  val  value: Int) {
    private fun dispatchInternal(a:Int,vararg b:Any?):Any?{
        when(a%nType){
            4180->return equalsImpl(value, b[0])
            5774->return value.hashCode()
            8505
            ->return  when (value) {
                KeyUp -> "KeyUp"
                KeyDown -> "KeyDown"
                Unknown -> "Unknown"
                else -> "Invalid"
            }
        }
        return null
    }
    // A value class takes its equality and hash from its value (the dispatch cases 4180/5774 give the same).
    override fun toString(): String {
        return dispatchInternal(588143) as String
    }
    fun dispatch(a:Int,vararg b:Any?):Any?{
        return dispatchInternal(a,*b)
    }
    public companion object {
        public val keyUp: Int
            get() = dispatchStatic(570293) as Int
        public val keyDown: Int
            get() = dispatchStatic(775970) as Int
        public fun of(value: Int): KeyEventType = dispatchStatic(729228,value) as KeyEventType
        /**
         * The state when the type of the key event is unknown.
         */
        public val unknown: Int
            get() = dispatchStatic(308522) as Int
        public fun dispatchStatic(a:Int,vararg b:Any?):Any?{
            when(a%nType){
                3->return KeyDown
                4->return KeyUp
                5->return Unknown
                6->return KeyEventType(b[0] as Int)
                // Equal only when the other object is itself a KeyEventType holding the same Int,
                // so a bare Int never matches.
                7->return b[1] is KeyEventType && b[0] as Int==(b[1] as KeyEventType).value
            }
            return null
        }
        public fun equalsImpl(
            value: Int,
            other: Any?,
        ): Boolean{
            return dispatchStatic(383316,value,other) as Boolean
        }
    }
}
internal const val KeyUp:Int=0x1;
internal const val KeyDown:Int=0x2;
internal const val Unknown:Int=0x0;
